package app.network.api2

import app.network4.ChatService
import retrofit2.Retrofit
import dagger.internal.Factory
import dagger.internal.Provider

class ChatServiceProvider(
    retrofitProvider: ApiComponent.RetrofitProvider
) : Factory<ChatService> {
    /**
     * The constructor argument must also be a Provider<Retrofit>, or this assignment does not compile.
     */
    private val retrofitProvider: Provider<Retrofit> = retrofitProvider

    /**
     * Each call resolves Retrofit again and creates a new ChatService.
     */
    override fun get(): ChatService {
        return provideChatService(retrofitProvider.get())
    }

    private fun provideChatService(retrofit: Retrofit): ChatService {
        val service: ChatService = retrofit.create(ChatService::class.java)
        dagger.internal.Preconditions.checkNotNullFromProvides(service)
        return service
    }
}
