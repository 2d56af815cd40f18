/*
 * Supplies a ChatService the same way as the auth provider: each get() fetches Retrofit from the
 * injected ApiComponent.RetrofitProvider, has Retrofit create the ChatService implementation,
 * passes it to p2.d_2.d and returns it.
 */
package app.network.api2

import app.network4.ChatService
import retrofit2.Retrofit
import ym.b_2
import ym.d_2

class ChatServiceProvider(
    retrofitProvider: ApiComponent.RetrofitProvider
) : b_2<ChatService> {
    /**
     * The constructor argument is stored typed as d_2<Retrofit>, so RetrofitProvider must be a
     * d_2<Retrofit> for this to compile.
     */
    private val retrofitProvider: d_2<Retrofit> = retrofitProvider

    override fun get(): ChatService {
        return provideChatService(retrofitProvider.get())
    }

    private fun provideChatService(retrofit: Retrofit): ChatService {
        val service: ChatService = retrofit.create(ChatService::class.java)
        p2.d_2.d(service)
        return service
    }
}
