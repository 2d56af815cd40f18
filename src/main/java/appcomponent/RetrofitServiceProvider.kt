package appcomponent

import app.email.EmailVerifyService
import retrofit2.Retrofit
import ym.b_2
import ym.d_2

class RetrofitServiceProvider(
    val retrofitProvider: d_2<Retrofit>
) : b_2<EmailVerifyService> {

    override fun get(): EmailVerifyService {
        // Each get call builds a new Retrofit proxy, and nothing is cached here.
        val service = retrofitProvider.get().create(EmailVerifyService::class.java)
        p2.d_2.d(service)
        return service
    }

}
