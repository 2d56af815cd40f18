/*
 * Supplies the dating API by taking a Retrofit instance from the given provider and creating the
 * service interface from it.
 */
package app.network.provider

import app.network.api.DatingApi
import hot.di.DaggerHotRepositoryComponent
import retrofit2.Retrofit
import dagger.internal.Factory
import dagger.internal.Provider

class RetrofitServiceProvider(retrofitProvider: DaggerHotRepositoryComponent.RetrofitProvider) : Factory<DatingApi> {
    private val retrofitProvider: Provider<Retrofit> = retrofitProvider

    /**
     * create runs on every get call, and checkNotNullFromProvides rejects a null result.
     */
    override fun get(): DatingApi = retrofitProvider.get().run {
        create(DatingApi::class.java)
    }.also { dagger.internal.Preconditions.checkNotNullFromProvides(it) }
}
