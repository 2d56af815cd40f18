package app.network.retrofit

import refdata.RefDataApi
import retrofit2.Retrofit
import ym.b_2
import ym.d_2

/**
 * Предоставляет сконструированый сервис RefDataAPI.
 */
class ApiServiceProvider(
    private val retrofitProvider: d_2<Retrofit>
): b_2<RefDataApi> {

    /**
     * Every call builds a new proxy with Retrofit.create, and nothing is cached here.
     */
    override fun get(): RefDataApi {
        val retrofit = retrofitProvider.get()
        val api = retrofit.create(RefDataApi::class.java)
        p2.d_2.d(api)
        return api
    }
}
