/*
 * Builds the chat component lazily from its dependencies by wiring each provider in turn onto a
 * ChatComponentBuilder, which is itself returned as the component. Most providers are wrapped so
 * they create one instance and reuse it.
 */
package chat.di

import app.chat.data.ChatDaoProvider
import app.chat.data.ImageOutViewHolder
import app.chat.data.MessageRepositoryFactory
import app.component.LazyComponentHolder
import app.network3.ApiServiceProvider
import app.network3.ChatComponentBuilder
import dagger.internal.DoubleCheck
import lastseen.LastSeenDaoProvider
import lastseen.LastSeenProvider

val chatComponentHolder = LazyComponentHolder<ChatComponent, ChatDependencies, Any>(
    { deps: ChatDependencies ->
        val chatComponentBuilder = ChatComponentBuilder()
        val retrofit = ChatComponentBuilder.RetrofitProvider(deps)
        // DoubleCheck makes the API service a lazily created single instance, shared by every
        // provider that reads it.
        val apiService = DoubleCheck.provider(ApiServiceProvider(retrofit))
        chatComponentBuilder.messageRepositoryProvider =
            DoubleCheck.provider(MessageRepositoryFactory(apiService, 0))
        val chatDao = DoubleCheck.provider(ChatDaoProvider)
        // Must come after the message repository assignment, because it reads that provider as its
        // api argument.
        chatComponentBuilder.lastSeenRepositoryProvider = DoubleCheck.provider(
            LastSeenProvider(
                api = chatComponentBuilder.messageRepositoryProvider,
                dao = chatDao
            )
        )
        chatComponentBuilder.scopeProvider = ChatComponentBuilder.ScopeProvider(deps)
        val imageOut = DoubleCheck.provider(ImageOutViewHolder)
        // Reads scopeProvider, so it must be assigned after it; this provider backs the chat
        // repository.
        chatComponentBuilder.chatRepositoryProvider = DoubleCheck.provider(
            LastSeenDaoProvider(chatComponentBuilder.scopeProvider, imageOut, 0)
        )
        return@LazyComponentHolder chatComponentBuilder
    }
)
