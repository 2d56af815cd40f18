/*
 * Pairs a gift type with the action the adapter runs when its tile is clicked.
 */
package gift

import com.vellazo.dating.chat.to.meet.chat.repository.api.model.GiftType

data class GiftItem(
    val type: GiftType,
    val onItemClicked: () -> Unit
)
