/*
 * Converts a resource of type Z into one of type R under load options; a null result is allowed.
 */
package image.transcoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import engine.Resource;
import load.Options;

public interface ResourceTranscoder<Z, R> {
  @Nullable
  Resource<R> transcode(@NonNull Resource<Z> resource, @NonNull Options options);
}
