/*
 * Backs the profile repository with the likes service. Each of the four queries makes one
 * suspending service call and converts the response with the same mapper. Nothing is caught, so a
 * failure in the service or the mapper reaches the caller.
 */
package com.vellazo.dating.chat.to.meet.notification.repository.api

import com.vellazo.dating.chat.to.meet.entity.Profile
import likes.LikesApi
import profile.mapping.ProfileMapper
import profile.ProfileRepository

class NotificationRestApi(
    private val notificationService: LikesApi,
    private val profileConverter: ProfileMapper,
) : ProfileRepository {

    override suspend fun getLikedMe(): List<Profile> {
        val receivedLikedProfiles = notificationService.getLikedProfiles()
        return profileConverter.mapProfiles(receivedLikedProfiles)
    }

    override suspend fun getILiked(): List<Profile> {
        val profilesILike = notificationService.getProfilesILike()
        return profileConverter.mapProfiles(profilesILike)
    }

    /**
     * Mutual profiles come from their own service call and are not built from the liked-me and
     * I-liked lists.
     */
    override suspend fun getMutual(): List<Profile> {
        val receivedMutual = notificationService.getLikedMatchedProfiles()
        return profileConverter.mapProfiles(receivedMutual)
    }

    override suspend fun getVisitors(): List<Profile> {
        val receivedVisitors = notificationService.getVisitors()
        return profileConverter.mapProfiles(receivedVisitors)
    }
}
