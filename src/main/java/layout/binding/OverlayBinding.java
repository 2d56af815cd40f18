/*
 * Wraps the overlay layout: a ConstraintLayout root holding a FrameLayout, two ImageViews and a
 * TextView, found by IDs fl_frame, iv_photo, iv_corner and tv_time. bind checks them in that order
 * and passes them on in the same order. The fields are declared in reverse, which does not affect
 * binding. Its lookups match FrameBinding except iv_corner in place of image_view.
 */
package layout.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Holds a single final reference, frameView, assigned once in the constructor.
 */
public final class OverlayBinding implements ViewBinding {
    @NonNull
    public final TextView tvTime;

    /**
     * ivCorner (iv_corner) and ivPhoto (iv_photo) are both ImageView, so only parameter position
     * separates them in a constructor call.
     */
    @NonNull
    public final ImageView ivCorner;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameView;

    /**
     * Assignments run in a different order from the parameters, but each parameter lands in its
     * same-named field.
     */
    public OverlayBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameView,
            @NonNull ImageView ivPhoto, @NonNull ImageView ivCorner, @NonNull TextView tvTime) {
        this.tvTime = tvTime;
        this.ivCorner = ivCorner;
        this.ivPhoto = ivPhoto;
        this.rootView = rootView;
        this.frameView = frameView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // The inflated ConstraintLayout is returned, not parent, because attachToRoot is false.
        View root = inflater.inflate(R.layout.overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OverlayBinding bind(@NonNull View rootView) {
        int id;
        // The first failed lookup sets id and breaks. Example: with iv_corner missing, fl_frame
        // and iv_photo pass and the error names iv_corner, while tv_time is never searched.
        missingId: {
            FrameLayout frameView = ViewBindings.findChildViewById(rootView, R.id.fl_frame);
            if (frameView == null) {
                id = R.id.fl_frame;
                break missingId;
            }
            ImageView ivPhoto = ViewBindings.findChildViewById(rootView, R.id.iv_photo);
            if (ivPhoto == null) {
                id = R.id.iv_photo;
                break missingId;
            }
            ImageView ivCorner = ViewBindings.findChildViewById(rootView, R.id.iv_corner);
            if (ivCorner == null) {
                id = R.id.iv_corner;
                break missingId;
            }
            TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
            if (tvTime == null) {
                id = R.id.tv_time;
                break missingId;
            }
            // A root other than ConstraintLayout throws ClassCastException here, after all four
            // lookups have passed.
            return new OverlayBinding((ConstraintLayout) rootView, frameView, ivPhoto, ivCorner, tvTime);
        }
        // Converts the stored ID into a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
