/*
 * Dagger factory that creates the NavigationService Retrofit interface from the Retrofit instance
 * supplied by the analytics component's RetrofitProvider.
 */
package app.analytics3

import app.analytics.di.AnalyticsComponentImpl
import navigation2.NavigationService
import retrofit2.Retrofit
import dagger.internal.Factory
import dagger.internal.Provider

class ApiServiceProvider(
    retrofitProvider: AnalyticsComponentImpl.RetrofitProvider
) : Factory<Any> {

    val retrofitProvider: Provider<Retrofit> = retrofitProvider

    override fun get(): Any {
        val service = retrofitProvider.get().create(NavigationService::class.java)
        // This throws if create returned null, so get() never hands out a null service.
        dagger.internal.Preconditions.checkNotNullFromProvides(service)
        return service
    }
}
