package app.chat.di

import app.component.LazyComponentHolder

/**
 * Holder for the chat component, which takes Any as its third type argument.
 */
val componentFactory =
    LazyComponentHolder<ChatComponent, ChatDependencies, Any>(componentFactory =
        ChatDependencyFactory())

/** The holder of componentFactory, as the wiring calls it. */
object ChatComponentHolder {
    // The component, built on first use (see LazyComponentHolder).
    fun get(): ChatComponent = componentFactory.getComponent() as ChatComponent
}
