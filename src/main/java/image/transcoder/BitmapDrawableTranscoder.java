/*
 * Wraps a bitmap resource, together with the stored Resources, in a new BitmapDrawableResource.
 */
package image.transcoder;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bitmap.BitmapDrawableResource;
import engine.Resource;
import load.Options;

public final class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
  public final Resources resources;
  
  public BitmapDrawableTranscoder(@NonNull Resources resources) {
    this.resources = resources;
  }
  
  @Override
  @Nullable
  public final Resource<BitmapDrawable> transcode(@NonNull Resource<Bitmap> resource, @NonNull Options options) {
    // A null resource yields null instead of a wrapper around null.
    return (resource == null) ? null : new BitmapDrawableResource(this.resources, resource);
  }
}
