package app.di2

import api.params.ParamsApi
import checks.Preconditions
import inject.Factory
import inject.Provider
import retrofit2.Retrofit

class RetrofitApiProvider(
    val retrofitProvider: Provider<Retrofit>
) : Factory<ParamsApi> {

    /**
     * Each call builds a new ParamsApi proxy from Retrofit; nothing here caches it.
     */
    override fun get(): ParamsApi {
        val retrofit = retrofitProvider.get()
        val api = retrofit.create(ParamsApi::class.java)
        Preconditions.checkNotNull(api)
        return api
    }
}
