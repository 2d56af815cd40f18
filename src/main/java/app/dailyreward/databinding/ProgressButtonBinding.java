package app.dailyreward.databinding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Here the root is the MaterialButton itself. The progress bar and the label are kept as separate
 * references, not reached through the root.
 */
public final class ProgressButtonBinding implements ViewBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView buttonText;

  public ProgressButtonBinding(@NonNull MaterialButton actionButton,
      @NonNull ProgressBar progressBar, @NonNull TextView buttonText) {
    this.actionButton = actionButton;
    this.progressBar = progressBar;
    this.buttonText = buttonText;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return actionButton;
  }

}
