package app.chat.di

import app.component.LazyComponentHolder

/**
 * Holder for the chat component, which takes Any as its third type argument.
 */
val componentFactory =
    LazyComponentHolder<ChatComponent, ChatDependencies, Any>(componentFactory =
        ChatDependencyFactory())
