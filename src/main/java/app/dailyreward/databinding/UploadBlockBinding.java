package app.dailyreward.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.vellazo.dating.chat.to.meet.uikit.widget.UploadBlockView;

/**
 * Binding whose root is a FrameLayout holding an ImageView and an UploadBlockView. getRoot returns
 * the frame, not the upload block.
 */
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

}
