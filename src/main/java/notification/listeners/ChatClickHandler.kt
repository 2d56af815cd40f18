package notification.listeners

import com.vellazo.dating.chat.to.meet.entity.Profile
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.tab.NotificationTabEffect
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.tab.NotificationTabViewModel

/**
 * A tap on the photo of a notification item (at any photo position): opens the profile.
 */
class ChatClickHandler(
    private val model: NotificationTabViewModel,
    private val profile: Profile,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        model.eventChannel.trySend(
            NotificationTabEffect.ShowFullScreen(model.notificationNavigationManager.toProfileScreen(profile.publicId))
        )
    }
}
