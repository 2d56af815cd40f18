/*
 * Dagger factory that builds EmailVerifyService from the provider's Retrofit instance, calling
 * create on every get.
 */
package appcomponent

import app.email.EmailVerifyService
import retrofit2.Retrofit
import dagger.internal.Factory
import dagger.internal.Provider

class RetrofitServiceProvider(
    val retrofitProvider: Provider<Retrofit>
) : Factory<EmailVerifyService> {

    override fun get(): EmailVerifyService {
        val service = retrofitProvider.get().create(EmailVerifyService::class.java)
        // Throws if create gave null, which keeps Dagger's non-null rule for provided values.
        dagger.internal.Preconditions.checkNotNullFromProvides(service)
        return service
    }

}
