/*
 * View binding for the item_attached_image layout. inflate loads the layout and hands its root to
 * bind, which looks up the delete icon and the shaped avatar image and fails fast if either is
 * absent. The resulting object holds the root and both child views for callers.
 */
package app.ui.binding2;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

public final class AvatarBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final ImageView ivDeleteImage;

    public AvatarBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView ivDeleteImage,
            @NonNull ShapeableImageView avatarImage
    ) {
        this.rootLayout = rootLayout;
        this.ivDeleteImage = ivDeleteImage;
        this.avatarImage = avatarImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static AvatarBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflated root gets no layout params from a parent and is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // attachToParent is never passed to the inflater; the root is added by hand afterwards, so
        // a null parent with attachToParent true throws NullPointerException from addView.
        View root = inflater.inflate(R.layout.item_attached_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AvatarBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup records its ID and breaks out of the labelled block. The delete icon
        // is checked before the image, and the first missing view is the one named in the thrown
        // message.
        missingId: {
            ImageView ivDeleteImage = ViewBindings.findChildViewById(rootView, R.id.iv_delete_image);
            if (ivDeleteImage == null) {
                id = R.id.iv_delete_image;
                break missingId;
            }
            ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);
            if (avatarImage == null) {
                id = R.id.iv_image;
                break missingId;
            }
            return new AvatarBinding((ConstraintLayout) rootView, ivDeleteImage, avatarImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
