package app.chat.di3

import app.agreement.ChatRouterProvider
import app.di.factories.MiscServiceProvider
import chat.model.ChatData
import agreement.ChatUseCaseProvider

/**
 * Builds the chat component and wires its providers from the given dependencies.
 */
val ChatMappingFunction = { dependencies: ChatDependencies ->
    val component = ChatComponentBuilder()
    val contextProvider = ChatComponentBuilder.ContextProvider(dependencies)
    val miscServiceProvider = dagger.internal.DoubleCheck.provider(MiscServiceProvider(contextProvider, 1))
    val chatUseCaseProvider = dagger.internal.DoubleCheck.provider(ChatUseCaseProvider(miscServiceProvider, 0))
    component.chatRouterProvider = dagger.internal.DoubleCheck.provider(ChatRouterProvider(chatUseCaseProvider))
    component
}

/**
 * Maps chats to the ids of their users.
 */
val ToUserProfilesMappingFunction = { chats: List<ChatData> ->
    chats.map { it.user.userId }
}
