/*
 * Returns the input resource unchanged, for conversions where the source already has the target
 * type; the single shared INSTANCE serves every type argument.
 */
package image.transcoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import engine.Resource;
import load.Options;

public final class IdentityTranscoder<Z> implements ResourceTranscoder<Z, Z> {
  public static final IdentityTranscoder<?> INSTANCE = new IdentityTranscoder<>();
  
  @Override
  @Nullable
  public final Resource<Z> transcode(@NonNull Resource<Z> resource, @NonNull Options options) {
    return resource;
  }
}
