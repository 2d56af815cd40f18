package app.ui.binding2;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class AvatarBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final ImageView badgeIcon;

    /**
     * Parameter order is root, badge, avatar, unlike the field order. The avatar needs a
     * ShapeableImageView, the badge only an ImageView.
     */
    public AvatarBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView badgeIcon,
            @NonNull ShapeableImageView avatarImage
    ) {
        this.rootLayout = rootLayout;
        this.badgeIcon = badgeIcon;
        this.avatarImage = avatarImage;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
