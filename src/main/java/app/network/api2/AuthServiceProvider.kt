/*
 * Supplies an AuthService on each get() call: it asks the injected d_2 provider for a Retrofit
 * instance, has Retrofit create the AuthService interface implementation, passes it to p2.d_2.d
 * and returns it.
 */
package app.network.api2

import app.network4.AuthService
import retrofit2.Retrofit
import ym.b_2
import ym.d_2

class AuthServiceProvider(
    private val retrofitProvider: d_2<Retrofit>
) : b_2<AuthService> {
    override fun get(): AuthService {
        return provideAuthService(retrofitProvider.get())
    }

    private fun provideAuthService(retrofit: Retrofit): AuthService {
        val service: AuthService = retrofit.create(AuthService::class.java)
        p2.d_2.d(service)
        return service
    }
}
