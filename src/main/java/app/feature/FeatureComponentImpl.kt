/*
 * The builder sets featureProvider, and getSessionStore casts what it returns to a profile
 * searcher. The nested providers read Retrofit and the mapper from the dependencies on every
 * get().
 */
package app.feature

import app.network.SessionComponent
import app.profile.search.ProfileSearcher
import dagger.internal.Preconditions
import dagger.internal.Provider
import profile.mapping.ProfileMapper
import retrofit2.Retrofit

/**
 * The search-profile component DependencyFactory kind 2 builds: its session store is the profile
 * searcher over the getusers endpoint.
 */
class FeatureComponentImpl : SessionComponent {
    /**
     * Must be assigned before getSessionStore is called, or the lateinit access throws.
     */
    lateinit var featureProvider: Provider<Any>

    override fun getSessionStore(): ProfileSearcher = featureProvider.get() as ProfileSearcher

    class ServiceProvider(private val dependencies: FeatureDependencies) : Provider<Retrofit> {
        /**
         * Dagger's check throws here if the dependencies return null, instead of failing later
         * downstream.
         */
        override fun get(): Retrofit = Preconditions.checkNotNullFromComponent(dependencies.getRetrofit())
    }

    class StorageProvider(private val dependencies: FeatureDependencies) : Provider<ProfileMapper> {
        override fun get(): ProfileMapper = Preconditions.checkNotNullFromComponent(dependencies.getConfigService())
    }
}
