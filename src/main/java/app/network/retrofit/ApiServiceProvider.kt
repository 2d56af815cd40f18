/*
 * Builds the RefDataApi service on each get call. It takes a Retrofit from the injected provider
 * and lets that Retrofit create the interface implementation.
 */
package app.network.retrofit

import refdata.RefDataApi
import retrofit2.Retrofit
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Предоставляет сконструированый сервис RefDataAPI.
 */
class ApiServiceProvider(
    private val retrofitProvider: Provider<Retrofit>
): Factory<RefDataApi> {

    override fun get(): RefDataApi {
        val retrofit = retrofitProvider.get()
        val api = retrofit.create(RefDataApi::class.java)
        // Throws if the created service is null, so callers never receive null from this factory.
        dagger.internal.Preconditions.checkNotNullFromProvides(api)
        return api
    }
}
