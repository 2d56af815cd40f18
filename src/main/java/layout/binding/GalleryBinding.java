package layout.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Stores all five constructor references. ivGallery and ivIcon share a type, so only their
 * position separates them.
 */
public final class GalleryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flSelection;

    @NonNull
    public final ImageView ivGallery;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvText;

    public GalleryBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flSelection,
            @NonNull ImageView ivGallery, @NonNull ImageView ivIcon, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.flSelection = flSelection;
        this.ivGallery = ivGallery;
        this.ivIcon = ivIcon;
        this.tvText = tvText;
    }
}
