package app.chat.di3

import app.component.LazyComponentHolder

/**
 * Holds the factory of [ChatComponent].
 */
object ChatFactoryHolder {
    /**
     * Single shared holder, and ChatMappingFunction builds the component from ChatDependencies.
     */
    val factory =
        LazyComponentHolder<ChatComponent, ChatDependencies, Any>(ChatMappingFunction)
}
