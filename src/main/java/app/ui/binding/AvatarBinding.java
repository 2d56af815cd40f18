package app.ui.binding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps the ConstraintLayout root and one ImageView. Both must be non-null and never change.
 */
public final class AvatarBinding implements ViewBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final ConstraintLayout root;

    public AvatarBinding(@NonNull ConstraintLayout root, @NonNull ImageView image) {
        this.root = root;
        this.image = image;
    }
}
