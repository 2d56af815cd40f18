package notification.profileitem

import com.vellazo.dating.chat.to.meet.entity.Profile
import com.vellazo.dating.chat.to.meet.entity.ReactionType

/**
 * Data-class equality also compares the handler fields, usually by reference, so rebuilt lambdas
 * make otherwise equal items differ.
 */
data class ProfileItem(
    val profile: Profile,
    val reactionType: ReactionType,
    val isBlocked: Boolean,
    val isSearchVisible: Boolean,
    val price: Int,
    val onItemClicked: (Int) -> Unit,
    val onLikeClicked: (ProfileItem) -> Unit,
    val onChatClicked: () -> Unit,
    val onUnlockClicked: (() -> Unit)?,
    val onSearchClicked: (() -> Unit)?,
)
