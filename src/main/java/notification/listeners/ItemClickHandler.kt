package notification.listeners

import com.vellazo.dating.chat.to.meet.entity.Profile
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.tab.NotificationTabEffect
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.tab.NotificationTabViewModel

/**
 * The chat icon of a notification item: opens the chat with the profile, unless the item is locked.
 */
class ItemClickHandler(
    private val isBlocked: Boolean,
    private val model: NotificationTabViewModel,
    private val profile: Profile,
) : () -> Unit {
    override fun invoke() {
        if (isBlocked) return
        model.eventChannel.trySend(
            NotificationTabEffect.ShowFullScreen(model.notificationNavigationManager.toChatScreen(profile.publicId))
        )
    }
}
