package app.network3

import app.chat.data.MessageRepository
import chat.di.ChatComponent
import chat.di.ChatDependencies
import chat.di.ChatRepository
import dagger.internal.Preconditions
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineScope
import lastseen.LastSeenRepository
import retrofit2.Retrofit

/**
 * The chat component that chatComponentHolder builds: it keeps the providers wired in
 * chat/di/ComponentInitializer.kt. lastSeenRepositoryProvider holds the chat repository and
 * chatRepositoryProvider the last-seen repository (the holder's names are kept).
 */
class ChatComponentBuilder : ChatComponent {
    lateinit var messageRepositoryProvider: Provider<MessageRepository>
    lateinit var lastSeenRepositoryProvider: Provider<ChatRepository>
    lateinit var scopeProvider: Provider<CoroutineScope>
    lateinit var chatRepositoryProvider: Provider<LastSeenRepository>

    override val chatRepository: ChatRepository
        get() = lastSeenRepositoryProvider.get()

    override val viewModelFactory: LastSeenRepository
        get() = chatRepositoryProvider.get()

    class RetrofitProvider(private val dependencies: ChatDependencies) : Provider<Retrofit> {
        override fun get(): Retrofit = Preconditions.checkNotNullFromComponent(dependencies.retrofit)
    }

    class ScopeProvider(private val dependencies: ChatDependencies) : Provider<CoroutineScope> {
        override fun get(): CoroutineScope = Preconditions.checkNotNullFromComponent(dependencies.scope)
    }
}
