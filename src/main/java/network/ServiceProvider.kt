package network

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import datasource.DataSourceApi
import retrofit2.Retrofit

/**
 * Dagger factory that creates a new Retrofit DataSourceApi on each get.
 */
class ServiceProvider(
    private val retrofitProvider: Provider<Retrofit>
) : Factory<DataSourceApi> {

    override fun get(): DataSourceApi {
        val api = retrofitProvider.get().create(DataSourceApi::class.java)
        // Throws NullPointerException if Retrofit returned null.
        Preconditions.checkNotNullFromProvides(api)
        return api
    }

}
