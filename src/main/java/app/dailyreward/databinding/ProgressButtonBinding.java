/*
 * Binds the fragment_earn_coin layout, checking that eight child IDs are present but keeping
 * references to only the button, progress bar and label. inflate creates the tree detached and
 * attaches it only on request. bind then runs the checks in a fixed order and throws for the first
 * ID that cannot be found.
 */
package app.dailyreward.databinding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * The root is the ConstraintLayout of fragment_earn_coin. The button, progress bar and label are
 * kept as separate references.
 */
public final class ProgressButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView buttonText;

  public ProgressButtonBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton actionButton,
      @NonNull ProgressBar progressBar, @NonNull TextView buttonText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.progressBar = progressBar;
    this.buttonText = buttonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // The root is inflated unattached so bind receives the layout root itself; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_earn_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are absent the message names only the
      // first; for example, with both pb_progress and iv_coin gone it reports pb_progress.
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, R.id.b_rate);
      if (actionButton == null) {
        id = R.id.b_rate;
        break missingId;
      }
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.pb_progress);
      if (progressBar == null) {
        id = R.id.pb_progress;
        break missingId;
      }
      TextView buttonText = ViewBindings.findChildViewById(rootView, R.id.tv_progress);
      if (buttonText == null) {
        id = R.id.tv_progress;
        break missingId;
      }
      // From here the checks only confirm presence and keep no reference; a layout lacking any of
      // these five IDs still makes bind throw, even though the binding exposes none of them.
      if (ViewBindings.findChildViewById(rootView, R.id.g_end) == null) {
        id = R.id.g_end;
        break missingId;
      }
      if (ViewBindings.findChildViewById(rootView, R.id.g_start) == null) {
        id = R.id.g_start;
        break missingId;
      }
      if (ViewBindings.findChildViewById(rootView, R.id.iv_coin) == null) {
        id = R.id.iv_coin;
        break missingId;
      }
      if (ViewBindings.findChildViewById(rootView, R.id.tv_add_coin_title) == null) {
        id = R.id.tv_add_coin_title;
        break missingId;
      }
      if (ViewBindings.findChildViewById(rootView, R.id.tv_add_coin_title_info) == null) {
        id = R.id.tv_add_coin_title_info;
        break missingId;
      }
      // Only reached once all eight lookups succeed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ProgressButtonBinding((ConstraintLayout) rootView, actionButton, progressBar, buttonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name from getResourceName, not the numeric ID, so it reads
    // in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
