/*
 * Bundles a Context, a ResourceLoader of ResourceEntry and a raw HashMap store; by its GuardedBy
 * annotation, any access to entries must hold this cache object's lock.
 */
package app.cache.registry;

import android.content.Context;

import androidx.annotation.GuardedBy;
import androidx.annotation.VisibleForTesting;

import java.util.HashMap;

import loader.ResourceLoader;
import resource.ResourceEntry;

public final class ComponentCache {
  /*
   * The backing store for the cache.
   */
  @GuardedBy("this")
  public final HashMap entries = new HashMap<>();
  public final Context context;
  public final ResourceLoader<ResourceEntry> provider;

  @VisibleForTesting
  public ComponentCache(Context context, ResourceLoader<ResourceEntry> provider) {
    this.context = context;
    this.provider = provider;
  }
}
