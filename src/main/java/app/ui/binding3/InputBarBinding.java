/*
 * Binds the views of the dialog_send_message layout to typed fields. inflate() creates the view
 * tree and hands its root to bind(). bind() looks up each required child by id and either returns
 * a binding holding them all or throws, naming the first missing id.
 */
package app.ui.binding3;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import android.widget.LinearLayout;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

public final class InputBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;


  @NonNull
  public final MaterialButton bSend;

  @NonNull
  public final AppCompatEditText edMessage;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvName;

  public InputBarBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton bSend, @NonNull AppCompatEditText edMessage,
      @NonNull ImageButton ibClose, @NonNull ImageView ivImage,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bSend = bSend;
    this.edMessage = edMessage;
    this.ibClose = ibClose;
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root for bind(). The
    // manual addView then does the attaching, which means attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_send_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputBarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup records its id and breaks out of the labeled block. The checks run
    // b_send, ed_message, ib_close, iv_image, tv_name, so only the first missing view is reported.
    missingId: {
      MaterialButton bSend = ViewBindings.findChildViewById(rootView, R.id.b_send);
      if (bSend == null) {
        id = R.id.b_send;
        break missingId;
      }
      AppCompatEditText edMessage = ViewBindings.findChildViewById(rootView, R.id.ed_message);
      if (edMessage == null) {
        id = R.id.ed_message;
        break missingId;
      }
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, R.id.ib_close);
      if (ibClose == null) {
        id = R.id.ib_close;
        break missingId;
      }
      ImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);
      if (ivImage == null) {
        id = R.id.iv_image;
        break missingId;
      }
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new InputBarBinding((LinearLayout) rootView, bSend, edMessage, ibClose, ivImage, tvName);
    }
    // getResourceName returns the full package:type/entry name, so the message reads, for example,
    // "Missing required view with ID: <package>:id/ed_message".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
