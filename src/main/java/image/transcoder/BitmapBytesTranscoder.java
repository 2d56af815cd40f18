/*
 * Encodes a bitmap resource into a byte array resource by compressing it as JPEG at quality 100
 * into an in-memory stream, then recycles the source resource.
 */
package image.transcoder;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;

import bytes.BytesResource;
import engine.Resource;
import load.Options;

public final class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
  public final Bitmap.CompressFormat format;
  
  public final int quality = 100;
  
  public BitmapBytesTranscoder() {
    Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    this.format = compressFormat;
  }
  
  @Override
  @Nullable
  public final Resource<byte[]> transcode(@NonNull Resource<Bitmap> resource, @NonNull Options options) {
    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
    Bitmap bitmap = resource.get();
    Bitmap.CompressFormat compressFormat = this.format;
    int quality = this.quality;
    bitmap.compress(compressFormat, quality, outputStream);
    // Recycling comes only after compress has written the bytes; toByteArray returns a copy, so
    // the returned BytesResource does not share the stream's buffer.
    resource.recycle();
    return new BytesResource(outputStream.toByteArray());
  }
}
