/*
 * Exposes the unread count as the count flow from the reaction component's state. That state is
 * fetched anew on every read of the property.
 */
package app.wiring

import kotlinx.coroutines.flow.Flow
import app.reaction.ReactionComponent
import app.nav.UnreadCountSource

class UnreadCountProvider(private val chatRepository: ReactionComponent) : UnreadCountSource {
    override val unreadCount: Flow<Int> get() = chatRepository.getReactionState().count
}
