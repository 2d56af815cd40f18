/*
 * Gives the cached API feature its memory cache and remote API. Each is read from its feature API
 * on every access.
 */
package app.wiring

import cache.MemoryCache
import cachedapi.CachedApiDependencies
import network.AppFeatureDependencies
import memorycache.MemoryCacheFeatureApi
import remoteapi.RemoteApi
import remoteapi.RemoteApiFeatureApi

class ComponentForwarder(
    val dependencies: AppFeatureDependencies<CachedApiDependencies>,
    val remoteApiFeatureApi: RemoteApiFeatureApi,
    val memoryCacheFeatureApi: MemoryCacheFeatureApi
) : CachedApiDependencies {

    override val memoryCache: MemoryCache get() = memoryCacheFeatureApi.memoryCache

    /**
     * A new lookup on each access, so a replaced remote API is picked up at once.
     */
    override val remoteApi: RemoteApi get() = remoteApiFeatureApi.remoteApi
}
