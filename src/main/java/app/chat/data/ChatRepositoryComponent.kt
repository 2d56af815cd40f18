package app.chat.data

/**
 * The chat repository component (ChatRepository, last-seen repository) under the name the wiring
 * uses; held by chat.di.chatComponentHolder.
 */
typealias ChatRepositoryComponent = chat.di.ChatComponent
