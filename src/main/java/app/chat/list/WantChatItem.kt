/*
 * Pairs a profile with the action run when its card is tapped.
 */
package app.chat.list

import com.vellazo.dating.chat.to.meet.entity.Profile

data class WantChatItem(
    val profile: Profile,
    val onItemClicked: () -> Unit,
)
