package app.ui.binding3;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the five views of one input bar. Every field is non-null and final, so the set of views
 * cannot change after construction.
 */
public final class InputBarBinding implements ViewBinding {

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final AppCompatEditText messageInput;

  @NonNull
  public final ImageButton attachButton;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView titleText;

  /**
   * Takes views that already exist; it only stores them and adds no listeners or state.
   */
  public InputBarBinding(@NonNull MaterialButton submitButton, @NonNull AppCompatEditText messageInput,
      @NonNull ImageButton attachButton, @NonNull ImageView avatarImage,
      @NonNull TextView titleText) {
    this.submitButton = submitButton;
    this.messageInput = messageInput;
    this.attachButton = attachButton;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
  }

}
