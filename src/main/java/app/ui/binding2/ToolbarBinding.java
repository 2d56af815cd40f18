package app.ui.binding2;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ToolbarBinding implements ViewBinding {

    @NonNull
    public final SimpleTextBinding emptyState;

    @NonNull
    public final MaterialButton negativeButton;

    @NonNull
    public final MaterialButton positiveButton;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Two MaterialButtons come in a row, positive before negative, so a swap still compiles.
     */
    public ToolbarBinding(
            @NonNull MaterialButton positiveButton,
            @NonNull MaterialButton negativeButton,
            @NonNull MaterialToolbar toolbar,
            @NonNull TextView messageText,
            @NonNull SimpleTextBinding emptyState
    ) {
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.toolbar = toolbar;
        this.messageText = messageText;
        this.emptyState = emptyState;
    }

    /**
     * The toolbar serves as root. emptyState is a nested binding whose views are reached through
     * it, not directly.
     */
    @NonNull
    @Override
    public MaterialToolbar getRoot() {
        return toolbar;
    }
}
