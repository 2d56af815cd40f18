package app.wiring

import cachedapi.CachedApiDependencies
import app.component.ComponentScope
import app.component.TwoApiComponent
import memorycache.MemoryCacheComponentHolder
import memorycache.MemoryCacheFeatureApi
import remoteapi.RemoteApiComponentHolder
import remoteapi.RemoteApiFeatureApi

/**
 * Gets the remote API and memory cache APIs from their holders when constructed and hands them to
 * the CachedApiDependencies factory in that order.
 */
class ProfileDataComponent(
    private val block: CachedApiDependenciesFactory
) : TwoApiComponent<RemoteApiFeatureApi, MemoryCacheFeatureApi, CachedApiDependencies>(
    RemoteApiComponentHolder.get(),
    MemoryCacheComponentHolder.get()
) {
    override fun factory() = block
}
