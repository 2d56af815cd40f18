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
) {
    /**
     * The form NotificationTabViewModel builds: a locked item is blurred and its chat icon blocked
     * together (isBlurred follows isIconBlocked); the search button stays hidden.
     */
    constructor(
        profileBase: Profile,
        reactionType: ReactionType,
        isIconBlocked: Boolean,
        @Suppress("UNUSED_PARAMETER") isBlurred: Boolean,
        messageIconClicked: () -> Unit,
        likeClicked: (ProfileItem) -> Unit,
        itemClicked: (Int) -> Unit,
        unblockClicked: (() -> Unit)?,
        eventSender: (() -> Unit)?,
        price: Int,
    ) : this(
        profileBase, reactionType, isIconBlocked, false, price,
        itemClicked, likeClicked, messageIconClicked, unblockClicked, eventSender,
    )
}
