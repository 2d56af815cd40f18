package app.chat.domain

/**
 * The chat domain component (send and update use cases) under the name the wiring uses; held by
 * app.chat.di.componentFactory.
 */
typealias ChatDomainComponent = app.chat.di.ChatComponent
