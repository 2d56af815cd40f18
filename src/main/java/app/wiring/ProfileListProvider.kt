/*
 * Serves ProfileListSource with liked profiles, fetching the notification repository anew on every
 * load.
 */
package app.wiring

import app.notification.NotificationComponent
import contract.ProfileListSource

class ProfileListProvider(
    private val profileRepository: NotificationComponent
) : ProfileListSource {
    override suspend fun loadProfiles() = profileRepository.getNotificationRepository().loadLikedProfiles()
}
