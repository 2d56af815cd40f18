package chat.di

import app.chat.data.ChatDaoProvider
import app.chat.data.ImageOutViewHolder
import app.chat.data.MessageRepositoryFactory
import app.component.LazyComponentHolder
import app.network3.ApiServiceProvider
import app.network3.ChatComponentBuilder
import inject.Providers
import lastseen.LastSeenDaoProvider
import lastseen.LastSeenProvider

/**
 * Builds the chat component lazily from ChatDependencies. The returned builder serves as the
 * ChatComponent.
 */
val chatComponentHolder = LazyComponentHolder<ChatComponent, ChatDependencies, Any>(
    componentProvider = { deps: ChatDependencies ->
        val chatComponentBuilder = ChatComponentBuilder()
        val retrofit = ChatComponentBuilder.RetrofitProvider(deps)
        val apiService = Providers.doubleCheck(ApiServiceProvider(retrofit))
        chatComponentBuilder.messageRepositoryProvider =
            Providers.doubleCheck(MessageRepositoryFactory(apiService, 0))
        val chatDao = Providers.doubleCheck(ChatDaoProvider)
        chatComponentBuilder.lastSeenRepositoryProvider = Providers.doubleCheck(
            LastSeenProvider(
                api = chatComponentBuilder.messageRepositoryProvider,
                dao = chatDao
            )
        )
        chatComponentBuilder.scopeProvider = ChatComponentBuilder.ScopeProvider(deps)
        val imageOut = Providers.doubleCheck(ImageOutViewHolder)
        chatComponentBuilder.chatRepositoryProvider = Providers.doubleCheck(
            LastSeenDaoProvider(chatComponentBuilder.scopeProvider, imageOut, 0)
        )
        return@LazyComponentHolder chatComponentBuilder
    }
)
