package app.wiring

import contract.ProfileListSource
import app.notification.NotificationComponent

/**
 * The profiles that liked the user, loaded from the notification repository on every call.
 */
class ProfileListAdapter(
    private val notificationRepositoryFeatureApi: NotificationComponent
) : ProfileListSource {
    override suspend fun loadProfiles() =
        notificationRepositoryFeatureApi.getNotificationRepository().loadLikedProfiles()
}
