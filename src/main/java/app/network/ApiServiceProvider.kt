/*
 * Creates the UserSearchApi service from the injected Retrofit instance each time get is called.
 */
package app.network

import app.search.api.UserSearchApi
import checks.Preconditions
import retrofit2.Retrofit
import inject.Factory
import inject.Provider

class ApiServiceProvider constructor(
    retrofitProvider: NetworkModule.RetrofitProvider
) : Factory<UserSearchApi> {

    /**
     * The RetrofitProvider is stored as a plain Provider of Retrofit.
     */
    val retrofitProvider: Provider<Retrofit> = retrofitProvider

    override fun `get`(): UserSearchApi {
        val retrofit: Retrofit = retrofitProvider.get()
        // Retrofit builds a proxy that implements the interface's annotated methods.
        val configService: UserSearchApi = retrofit.create(UserSearchApi::class.java)
        Preconditions.checkNotNull(configService)
        return configService
    }
}
