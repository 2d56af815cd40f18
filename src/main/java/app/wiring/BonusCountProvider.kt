/*
 * Serves an unread count and its refresh from the reaction component's state, calling
 * getReactionState() again on each call.
 */
package app.wiring

import app.hot.di.UnreadCountSource
import app.reaction.ReactionComponent

class BonusCountProvider(
    private val repository: ReactionComponent
) : UnreadCountSource {
    override fun getUnreadCount() = repository.getReactionState().count
    override fun refresh() = repository.getReactionState().refresh()
}
