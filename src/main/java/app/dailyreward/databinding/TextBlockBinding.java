package app.dailyreward.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a FrameLayout wrapping one TextView. Callers attach the frame and set text through
 * textView.
 */
public final class TextBlockBinding implements ViewBinding {
  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final TextView textView;

  public TextBlockBinding(@NonNull FrameLayout frameRoot,
      @NonNull TextView textView) {
    this.frameRoot = frameRoot;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return frameRoot;
  }

}
