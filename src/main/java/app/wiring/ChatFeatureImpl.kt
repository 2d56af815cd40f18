/*
 * Exposes chat dependencies by reading them from the three components it is given. Each property
 * is a getter with no backing field, so every read goes back to the component. Whatever the
 * component returns at that moment is what callers see.
 */
package app.wiring

import chat.di.ChatComponent
import lastseen.LastSeenRepository
import chat.di.ChatRepository
import chatui.ChatDependencies
import app.component.BaseNetworkComponent
import app.component.ComponentScope
import app.di2.ConfigComponent
import app.state.DataSource2
import ui.registry.ItemProvider
import profile.online.OnlineProfileRepository

/*
 * Chat feature
 */

class ChatFeatureImpl(
    dependencies: ComponentScope<ChatDependencies>,
    private val profileChangeData: ItemProvider,
    private val chatRepository: ChatComponent,
    private val config: ConfigComponent,
) : ChatDependencies {
    override val dependencies: ComponentScope<out BaseNetworkComponent> = dependencies
    override val profileRepository: ChatRepository get() = chatRepository.chatRepository
    override val messageRepository: LastSeenRepository get() = chatRepository.viewModelFactory
    override val chatStore: OnlineProfileRepository get() = profileChangeData.state
    override val preferences: DataSource2 get() = config.getConfigManager()
}
