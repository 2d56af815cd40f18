/*
 * Declares the cached API dependencies component, which needs the remote API and memory cache
 * APIs.
 */
package app.wiring

import cachedapi.CachedApiDependencies
import network.AppFeatureDependencies
import app.component.TwoApiComponent
import memorycache.MemoryCacheComponentHolder
import memorycache.MemoryCacheFeatureApi
import remoteapi.RemoteApiComponentHolder
import remoteapi.RemoteApiFeatureApi

/**
 * Both holders are read at construction, remote API first, matching the type argument order.
 */
class ProfileDataComponent(
    block: CachedApiDependenciesFactory
) : TwoApiComponent<RemoteApiFeatureApi, MemoryCacheFeatureApi, CachedApiDependencies>(
    RemoteApiComponentHolder.get(),
    MemoryCacheComponentHolder.get()
) {
    /**
     * Gives the factory its full three-argument function type for the base class.
     */
    override val block: (
        AppFeatureDependencies<CachedApiDependencies>,
        RemoteApiFeatureApi,
        MemoryCacheFeatureApi
    ) -> CachedApiDependencies = block
}
