/*
 * Dagger factory that calls create on the injected Retrofit each time get runs, and throws if the
 * result is null.
 */
package app.network.api3

import dagger.internal.Factory
import dagger.internal.Provider
import feedback.remote.FeedbackApi
import retrofit2.Retrofit
import dagger.internal.Preconditions

class ApiServiceProvider(
    private val retrofit: Provider<Retrofit>
) : Factory<FeedbackApi> {
    override fun get(): FeedbackApi {
        val result = retrofit.get().create(FeedbackApi::class.java)
        Preconditions.checkNotNull(result)
        return result
    }
}
