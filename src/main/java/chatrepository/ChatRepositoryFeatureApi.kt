package chatrepository

import app.chat.di.ChatComponent
import app.chat.di.ChatComponentHolder

/** The wiring's names for the chat api and its holder: the chat use-case component of app.chat.di. */
typealias ChatRepositoryFeatureApi = ChatComponent

typealias ChatRepositoryComponentHolder = ChatComponentHolder
