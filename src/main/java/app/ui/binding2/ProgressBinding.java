package app.ui.binding2;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Nested inside PresentCoinLayoutBinding as loadingState. getRoot returns the LinearLayout, and
 * the indicator is reached through progressBar.
 */
public final class ProgressBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearProgressIndicator progressBar;

    public ProgressBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull LinearProgressIndicator progressBar
    ) {
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
