package app.ui.binding2;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SimpleTextBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView titleText;

    /**
     * Both FrameLayout parameters share a type, rootLayout first and container last. Swapping them
     * compiles, but getRoot would then return the other frame.
     */
    public SimpleTextBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull TextView titleText,
            @NonNull FrameLayout container
    ) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.container = container;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootLayout;
    }
}
