/*
 * Wraps the frame layout: a ConstraintLayout root holding a FrameLayout, two ImageViews and a
 * TextView, found by IDs fl_frame, iv_photo, image_view and tv_time. bind checks them in that
 * order and passes them on in the same order. The fields are declared in the reverse order, which
 * does not affect binding. OverlayBinding makes the same lookups except for iv_corner in place of
 * image_view.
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
public final class FrameBinding implements ViewBinding {
    @NonNull
    public final TextView tvTime;

    @NonNull
    public final ImageView imageView;

    /**
     * ivPhoto (iv_photo) and imageView (image_view) are both ImageView, so only their constructor
     * positions tell them apart.
     */
    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameView;

    /**
     * Fields are assigned in a different order from the parameters; each parameter still goes to
     * its same-named field, so only the names matter.
     */
    public FrameBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameView,
            @NonNull ImageView ivPhoto, @NonNull ImageView imageView, @NonNull TextView tvTime) {
        this.tvTime = tvTime;
        this.imageView = imageView;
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
    public static FrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // attachToRoot is false so the inflated ConstraintLayout is returned and later cast by
        // bind.
        View root = inflater.inflate(R.layout.frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameBinding bind(@NonNull View rootView) {
        int id;
        // The first failed lookup sets id and breaks. Example: with fl_frame present and both
        // iv_photo and tv_time absent, the error names iv_photo, and tv_time is never looked up.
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
            ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.image_view);
            if (imageView == null) {
                id = R.id.image_view;
                break missingId;
            }
            TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
            if (tvTime == null) {
                id = R.id.tv_time;
                break missingId;
            }
            // Arguments follow the constructor order frameView, ivPhoto, imageView, tvTime; the
            // root cast throws ClassCastException for any other root type.
            return new FrameBinding((ConstraintLayout) rootView, frameView, ivPhoto, imageView, tvTime);
        }
        // Converts the stored ID to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
