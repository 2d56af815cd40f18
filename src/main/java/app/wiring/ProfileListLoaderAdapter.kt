/*
 * Loads profiles by asking the notification component for its repository on each call and then
 * loading liked profiles from it.
 */
package app.wiring

import app.feature.ProfileListLoader
import app.notification.NotificationComponent

class ProfileListLoaderAdapter(
    private val profileRepository: NotificationComponent
) : ProfileListLoader {
    override suspend fun loadProfiles() = profileRepository.getNotificationRepository().loadLikedProfiles()
}
