package app.network.api3

import network.Factory
import network.Provider
import feedback.remote.FeedbackApi
import retrofit2.Retrofit
import validation.Preconditions

/**
 * Each get() call asks the Retrofit provider again and creates a fresh FeedbackApi proxy.
 */
class ApiServiceProvider(
    private val retrofit: Provider<Retrofit>
) : Factory<FeedbackApi> {
    override fun get(): FeedbackApi {
        val result = retrofit.get().create(FeedbackApi::class.java)
        Preconditions.check(result)
        return result
    }
}
