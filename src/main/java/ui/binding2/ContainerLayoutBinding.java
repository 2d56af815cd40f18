package ui.binding2;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ContainerLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout content;
    @NonNull
    public final FrameLayout root;

    /**
     * Arguments come root first, then content; both are FrameLayout, so swapping them still
     * compiles.
     */
    public ContainerLayoutBinding(@NonNull final FrameLayout root, @NonNull final FrameLayout content) {
        this.root = root;
        this.content = content;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
