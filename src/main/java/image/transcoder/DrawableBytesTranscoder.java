/*
 * Routes a drawable resource to one of two byte transcoders by its runtime type. Bitmap drawables
 * are first wrapped in a BitmapResource tied to the pool and handed to the bitmap transcoder. GIF
 * drawables pass unchanged to the GIF transcoder.
 */
package image.transcoder;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bitmap.BitmapResource;
import engine.Resource;
import gif.GifDrawable;
import load.Options;
import pool.BitmapPool;

/** Converts bitmap and GIF drawables to bytes; other drawables give null. */
public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
  public final BitmapPool bitmapPool;
  
  public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
  
  public final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;
  
  public DrawableBytesTranscoder(@NonNull BitmapPool bitmapPool, @NonNull BitmapBytesTranscoder bitmapTranscoder, @NonNull GifDrawableBytesTranscoder gifTranscoder) {
    this.bitmapPool = bitmapPool;
    this.bitmapTranscoder = bitmapTranscoder;
    this.gifTranscoder = gifTranscoder;
  }
  
  @Override
  @Nullable
  public final Resource<byte[]> transcode(@NonNull Resource<Drawable> resource, @NonNull Options options) {
    Drawable drawable = resource.get();
    if (drawable instanceof BitmapDrawable) {
      // The bitmap transcoder receives this new wrapper rather than the original drawable
      // resource, so anything it recycles is the wrapper.
      BitmapResource bitmapResource = BitmapResource.obtain(((BitmapDrawable)drawable).getBitmap(), this.bitmapPool);
      ResourceTranscoder<Bitmap, byte[]> resourceTranscoder = this.bitmapTranscoder;
      return resourceTranscoder.transcode((Resource)bitmapResource, options);
    } 
    if (drawable instanceof GifDrawable) {
      ResourceTranscoder<GifDrawable, byte[]> resourceTranscoder = this.gifTranscoder;
      // The raw cast reuses the drawable resource as a GifDrawable resource, which holds because
      // the instanceof check above confirmed the type.
      return resourceTranscoder.transcode((Resource)resource, options);
    } 
    return null;
  }
}
