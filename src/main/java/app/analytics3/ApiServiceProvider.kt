package app.analytics3

import navigation2.NavigationService
import retrofit2.Retrofit
import ym.b_2
import ym.d_2

class ApiServiceProvider(
    retrofitProvider: AnalyticsComponent.RetrofitProvider
) : b_2 {

    val retrofitProvider: d_2<Retrofit> = retrofitProvider

    override fun get(): Any {
        // Each call creates a NavigationService from the Retrofit that the provider returns.
        val service = retrofitProvider.get().create(NavigationService::class.java)
        p2.d_2.d(service)
        return service
    }
}
