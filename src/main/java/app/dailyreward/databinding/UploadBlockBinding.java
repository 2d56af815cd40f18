/*
 * Binds the upload_block layout, a FrameLayout root holding an ImageView and a custom
 * UploadBlockView. inflate creates the tree detached, adds it to the parent only on request and
 * then calls bind. bind checks image_view before upload_block and throws, naming the first absent
 * ID.
 */
package app.dailyreward.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.vellazo.dating.chat.to.meet.uikit.widget.UploadBlockView;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

public final class UploadBlockBinding implements ViewBinding {
  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final UploadBlockView uploadBlock;

  public UploadBlockBinding(@NonNull FrameLayout frameRoot,
      @NonNull ImageView imageView, @NonNull UploadBlockView uploadBlock) {
    this.frameRoot = frameRoot;
    this.imageView = imageView;
    this.uploadBlock = uploadBlock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return frameRoot;
  }

  @NonNull
  public static UploadBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // attachToParent is applied by addView rather than by inflate, so the returned root is always
    // the layout; a null parent with true fails there.
    View root = inflater.inflate(R.layout.upload_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.image_view);
      if (imageView == null) {
        id = R.id.image_view;
        break missingId;
      }
      // findChildViewById is generic, so the result is typed as UploadBlockView by this
      // assignment; a view with this ID of another class fails here with ClassCastException.
      UploadBlockView uploadBlock = ViewBindings.findChildViewById(rootView, R.id.upload_block);
      if (uploadBlock == null) {
        id = R.id.upload_block;
        break missingId;
      }
      // The root must be a FrameLayout for this cast.
      return new UploadBlockBinding((FrameLayout) rootView, imageView, uploadBlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
