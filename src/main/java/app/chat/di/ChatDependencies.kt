package app.chat.di

import app.component.BaseNetworkComponent
import app.settings.SettingsPreferences
import chat.data.MessageRepository
import chat.di.ChatStore
import profile.online.ProfileRepository

/**
 * Everything the chat component needs is supplied through this interface, including network
 * access.
 */
interface ChatDependencies : BaseNetworkComponent {
    val messageRepository: MessageRepository
  val preferences: SettingsPreferences
  val chatStore: ChatStore
  val profileRepository: ProfileRepository
}
