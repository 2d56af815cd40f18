/*
 * Dagger-style factory that creates a new ParamsApi from the injected Retrofit on every get and
 * throws if creation yields null.
 */
package network

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import app.datasource.di.ParamsApi
import retrofit2.Retrofit

class ServiceProvider(
    private val retrofitProvider: Provider<Retrofit>
) : Factory<ParamsApi> {

    override fun get(): ParamsApi {
        val api = retrofitProvider.get().create(ParamsApi::class.java)
        Preconditions.checkNotNullFromProvides(api)
        return api
    }

}
