/*
 * Keeps an ordered list of transcoder entries and, under the instance lock, answers which
 * transcoder or which target classes apply to a source class and a requested class. Both lookups
 * first check whether the source already is the requested type, then scan the entries in list
 * order.
 */
package image.transcoder;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class TranscoderRegistry {
  /**
   * Raw list of Entry objects; order matters because getTranscoder returns the first match.
   */
  public final ArrayList entries = new ArrayList<>();
  
  /** Returns the identity transcoder when no conversion is needed, else the first matching registered one. */
  @NonNull
  public final synchronized <Z, R> ResourceTranscoder<Z, R> getTranscoder(@NonNull Class<Z> dataClass, @NonNull Class<R> resourceClass) {
    if (resourceClass.isAssignableFrom(dataClass)) {
      return (ResourceTranscoder<Z, R>) IdentityTranscoder.INSTANCE;
    }
    for (Entry entry : (ArrayList<Entry>) this.entries) {
      // An entry matches when it accepts a supertype of dataClass and produces a subtype of
      // resourceClass; for example, an entry from Bitmap to BitmapDrawable serves a request for
      // Drawable.
      if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass)) {
        return entry.transcoder;
      }
    }
    throw new IllegalArgumentException("No transcoder registered to transcode from " + dataClass + " to " + resourceClass);
  }
  
  @NonNull
  public final synchronized ArrayList getTranscodeClasses(@NonNull Class dataClass, @NonNull Class resourceClass) {
    ArrayList list = new ArrayList<>();
    if (resourceClass.isAssignableFrom(dataClass)) {
      list.add(resourceClass);
      return list;
    }
    for (Entry entry : (ArrayList<Entry>) this.entries) {
      // A target class produced by several entries is listed once, in the order it was first seen.
      if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass) && !list.contains(entry.resourceClass)) {
        list.add(entry.resourceClass);
      }
    }
    return list;
  }
  
  public static final class Entry<Z, R> {
    public final Class<Z> dataClass;
    
    public final Class<R> resourceClass;
    
    public final ResourceTranscoder<Z, R> transcoder;
    
    public Entry(@NonNull Class<Z> dataClass, @NonNull Class<R> resourceClass, @NonNull ResourceTranscoder<Z, R> transcoder) {
      this.dataClass = dataClass;
      this.resourceClass = resourceClass;
      this.transcoder = transcoder;
    }
  }
}
