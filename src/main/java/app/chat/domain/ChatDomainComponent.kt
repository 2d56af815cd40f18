package app.chat.domain

import app.chat.di.ChatComponent

/** The wiring's name for the chat domain api: the chat use-case component of app.chat.di. */
typealias ChatDomainComponent = ChatComponent
