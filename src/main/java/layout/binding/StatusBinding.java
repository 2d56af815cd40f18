/*
 * Wraps the status layout: a ConstraintLayout root with a FrameLayout, a constraint Group, an
 * included delete/send row, three ImageViews and a time TextView. bind looks these up in the order
 * fl_frame, g_error, i_actions, iv_photo, iv_corner, iv_progress, tv_time. It calls
 * DeleteSendBinding.bind on the included row as soon as that row is found. CardBinding follows the
 * same sequence, with image_view where this one has iv_corner and iv_progress.
 */
package layout.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Same shape as CardBinding, with the gallery image replaced by two images, ivPhoto and ivCorner.
 */
public final class StatusBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameView;

    @NonNull
    public final Group gError;

    /**
     * Nested binding over the i_actions view, cast to LinearLayout inside DeleteSendBinding.bind;
     * its buttons are reached through it.
     */
    @NonNull
    public final DeleteSendBinding includedBinding;

    /**
     * ivPhoto, ivCorner and ivProgress are all ImageViews. Only argument position separates them.
     */
    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final ImageView ivCorner;

    /**
     * Bound from R.id.iv_progress.
     */
    @NonNull
    public final ImageView ivProgress;

    @NonNull
    public final TextView tvTime;

    /**
     * Stores all eight arguments as given, with no checks.
     */
    public StatusBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameView,
            @NonNull Group gError, @NonNull DeleteSendBinding includedBinding, @NonNull ImageView ivPhoto,
            @NonNull ImageView ivCorner, @NonNull ImageView ivProgress, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.frameView = frameView;
        this.gError = gError;
        this.includedBinding = includedBinding;
        this.ivPhoto = ivPhoto;
        this.ivCorner = ivCorner;
        this.ivProgress = ivProgress;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // attachToRoot is false so the status root itself is returned; a true attachToParent needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatusBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup records its ID and breaks. Example: if iv_corner and tv_time are both
        // missing, the error names iv_corner, and tv_time is never searched.
        missingId: {
            FrameLayout frameView = ViewBindings.findChildViewById(rootView, R.id.fl_frame);
            if (frameView == null) {
                id = R.id.fl_frame;
                break missingId;
            }
            Group gError = ViewBindings.findChildViewById(rootView, R.id.g_error);
            if (gError == null) {
                id = R.id.g_error;
                break missingId;
            }
            View includedBinding = ViewBindings.findChildViewById(rootView, R.id.i_actions);
            if (includedBinding == null) {
                id = R.id.i_actions;
                break missingId;
            }
            // Runs before the iv_photo check, so a broken include fails first, with its own
            // missing ID thrown from DeleteSendBinding.bind.
            DeleteSendBinding binding_includedBinding = DeleteSendBinding.bind(includedBinding);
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
            ImageView ivProgress = ViewBindings.findChildViewById(rootView, R.id.iv_progress);
            if (ivProgress == null) {
                id = R.id.iv_progress;
                break missingId;
            }
            TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
            if (tvTime == null) {
                id = R.id.tv_time;
                break missingId;
            }
            // The root cast throws ClassCastException unless bind was given a ConstraintLayout.
            return new StatusBinding((ConstraintLayout) rootView, frameView, gError, binding_includedBinding, ivPhoto, ivCorner, ivProgress, tvTime);
        }
        // Builds the message from the resource name of the first missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
