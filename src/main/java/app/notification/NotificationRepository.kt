/*
 * Adapts the remote profile gateway to the ProfileRepository contract used for notifications. Each
 * load method makes exactly one gateway call and returns that list unchanged, without caching,
 * mapping or filtering, so any empty result or exception comes straight from the gateway.
 */
package app.notification

import com.vellazo.dating.chat.to.meet.entity.Profile
import profile.ProfileRepository as NotificationRemoteGateway
import app.nav.actions.ProfileRepository

class NotificationRepository(
    private val notificationRemoteGateway: NotificationRemoteGateway
) : ProfileRepository {
    override suspend fun loadLikedProfiles(): List<Profile> {
        return notificationRemoteGateway.getLikedMe()
    }

    override suspend fun loadMatchedProfiles(): List<Profile> {
        return notificationRemoteGateway.getMutual()
    }

    override suspend fun loadPassedProfiles(): List<Profile> {
        return notificationRemoteGateway.getILiked()
    }

    override suspend fun loadOnlineProfiles(): List<Profile> {
        return notificationRemoteGateway.getVisitors()
    }
}
