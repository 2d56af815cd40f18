package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps the root as a plain View along with the close button and progress bar. Both ImageButton
 * parameters share a type, so argument order alone decides which one becomes closeButton.
 */
public final class ProgressDialogBinding implements ViewBinding {
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final View root;

    // The first ImageButton is accepted but not kept in a field.
    public ProgressDialogBinding(@NonNull View root, @NonNull ImageButton button, @NonNull ImageButton closeButton, @NonNull ProgressBar progressBar) {
        this.root = root;
        this.closeButton = closeButton;
        this.progressBar = progressBar;
    }
}
