/*
 * A Dagger factory that builds the ParamsApi service from the Retrofit instance its provider
 * supplies.
 */
package app.di2

import api.params.ParamsApi
import dagger.internal.Preconditions
import dagger.internal.Factory
import dagger.internal.Provider
import retrofit2.Retrofit

class RetrofitApiProvider(
    val retrofitProvider: Provider<Retrofit>
) : Factory<ParamsApi> {

    override fun get(): ParamsApi {
        val retrofit = retrofitProvider.get()
        // Retrofit creates a new proxy implementation of the interface on each call.
        val api = retrofit.create(ParamsApi::class.java)
        // Dagger's check throws NullPointerException if create returned null.
        Preconditions.checkNotNull(api)
        return api
    }
}
