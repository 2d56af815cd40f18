/*
 * Row model for the hot list: a sealed base class carrying a name, with HotItem as its only
 * subtype, which uses the profile's userId as that name. HotItem bundles the card data with its
 * click callbacks.
 */
package hot.ui

import com.vellazo.dating.chat.to.meet.entity.ReactionType
import hot.HotItem as Hot

sealed class HotListItem(
    val name: String,
) {
    data class HotItem(
        val hot: Hot,
        val reactionType: ReactionType,
        val minAvailablePosition: Int,
        val timestamp: Long,
        val shouldShowAnimation: Boolean,
        val onItemClickListener: () -> Unit,
        val onBackClicked: () -> Unit,
        val onDislikeClicked: (HotItem) -> Unit,
        val onLikeClicked: (HotItem) -> Unit,
        val onChatClicked: () -> Unit,
        val onComplainClicked: () -> Unit,
    ) : HotListItem(hot.profileInfo.userId)
}
