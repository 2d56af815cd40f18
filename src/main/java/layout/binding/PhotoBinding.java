package layout.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The root is a FrameLayout holding ivContent. Both are set once.
 */
public final class PhotoBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView ivContent;

    public PhotoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivContent) {
        this.rootView = rootView;
        this.ivContent = ivContent;
    }
}
