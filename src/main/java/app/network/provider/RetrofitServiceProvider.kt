package app.network.provider

import app.network.api.DatingApi
import retrofit2.Retrofit
import ym.b_2
import ym.d_2

class RetrofitServiceProvider(retrofitProvider: DatingApiComponent.RetrofitProvider) : b_2<DatingApi> {
    private val retrofitProvider: d_2<Retrofit> = retrofitProvider

    /**
     * Creates a new DatingApi from the Retrofit instance on every get call.
     */
    override fun get(): DatingApi = retrofitProvider.get().run {
        create(DatingApi::class.java)
    }.also { p2.d_2.d(it) }
}
