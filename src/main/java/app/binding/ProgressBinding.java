package app.binding;

import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Локитная разметка с прогресс баром.
 *
 */
public final class ProgressBinding implements ViewBinding {

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView messageText;

    /**
     * Unlike the other bindings here, this one exposes no root view, only the progress bar and the
     * message text.
     */
    public ProgressBinding(
        @NonNull ImageButton imageButton,
        @NonNull ProgressBar progressBar,
        @NonNull TextView messageText
    ) {
        this.progressBar = progressBar;
        this.messageText = messageText;
    }

}
