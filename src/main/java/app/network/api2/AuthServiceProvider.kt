package app.network.api2

import app.network4.AuthService
import retrofit2.Retrofit
import dagger.internal.Factory
import dagger.internal.Provider

class AuthServiceProvider(
    private val retrofitProvider: Provider<Retrofit>
) : Factory<AuthService> {
    /**
     * Each call fetches Retrofit from the provider again and creates a new AuthService.
     */
    override fun get(): AuthService {
        return provideAuthService(retrofitProvider.get())
    }

    private fun provideAuthService(retrofit: Retrofit): AuthService {
        // The result is passed to Preconditions.checkNotNullFromProvides before being returned.
        val service: AuthService = retrofit.create(AuthService::class.java)
        dagger.internal.Preconditions.checkNotNullFromProvides(service)
        return service
    }
}
