/*
 * Lists what the chat component takes from outside: network access through BaseNetworkComponent,
 * last-seen, online-profile and chat repositories, and a DataSource2.
 */
package app.chat.di

import app.component.BaseNetworkComponent
import app.state.DataSource2
import chat.di.ChatRepository
import lastseen.LastSeenRepository
import profile.online.OnlineProfileRepository

interface ChatDependencies : BaseNetworkComponent {
    val messageRepository: LastSeenRepository
  val preferences: DataSource2
  val chatStore: OnlineProfileRepository
  val profileRepository: ChatRepository
}
