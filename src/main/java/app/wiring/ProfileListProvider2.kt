/*
 * Loads liked profiles through the notification component's repository, fetching that repository
 * again on every call.
 */
package app.wiring

import app.hot.di.ProfileListSource
import app.notification.NotificationComponent

class ProfileListProvider2(
    private val profileManager: NotificationComponent
) : ProfileListSource {
    override suspend fun loadProfiles() =
        profileManager.getNotificationRepository().loadLikedProfiles()
}
