/*
 * Extracts the encoded GIF data held by a GifDrawable's decoder and returns it as a byte array
 * resource.
 */
package image.transcoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import bytes.BytesResource;
import engine.Resource;
import gif.GifDrawable;
import load.Options;
import util.ByteBufferUtil;

public final class GifDrawableBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {
  @Override
  @Nullable
  public final Resource<byte[]> transcode(@NonNull Resource<GifDrawable> resource, @NonNull Options options) {
    GifDrawable gifDrawable = resource.get();
    // Works on a read-only view of the decoder's data, so reading here leaves the decoder buffer's
    // own position and limit unchanged.
    ByteBuffer buffer = gifDrawable.state.frameLoader.gifDecoder.getData().asReadOnlyBuffer();
    AtomicReference bufferReference = ByteBufferUtil.BUFFER_REFERENCE;
    ByteBufferUtil.ArraySlice slice;
    if (!buffer.isReadOnly() && buffer.hasArray()) {
      slice = new ByteBufferUtil.ArraySlice(buffer.array(), buffer.arrayOffset(), buffer.limit());
    } else {
      slice = null;
    }
    byte[] bytes;
    // Uses the backing array as is when it spans the whole buffer, otherwise copies the content.
    toBytes: {
      if (slice != null && slice.offset == 0) {
        int length = slice.array.length;
        if (slice.limit == length) {
          bytes = buffer.array();
          break toBytes;
        }
      }
      // Copies from position 0 up to the limit of a fresh view; for example, a limit of 1200
      // yields a 1200-byte array whatever the current position is.
      ByteBuffer copy = buffer.asReadOnlyBuffer();
      bytes = new byte[copy.limit()];
      ((Buffer) copy).position(0);
      copy.get(bytes);
    }
    return new BytesResource(bytes);
  }
}
