/*
 * Binds the text_block layout, whose FrameLayout root must contain one TextView with ID text_view;
 * inflate creates the tree detached, optionally adds it to the parent, and bind throws if that
 * view is absent.
 */
package app.dailyreward.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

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

  @NonNull
  public static TextBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // Passing false and calling addView afterwards keeps root as the inflated layout; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.text_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView textView = ViewBindings.findChildViewById(rootView, R.id.text_view);
      if (textView == null) {
        id = R.id.text_view;
        break missingId;
      }
      // The cast requires the inflated root to be a FrameLayout, otherwise it throws
      // ClassCastException.
      return new TextBlockBinding((FrameLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when the lookup above returned null; the message ends with the id/text_view
    // entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
