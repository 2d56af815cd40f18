/*
 * Decides, with the rules checked in order, whether a user's photos are blocked for the given
 * profile.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import chest.model.UserProfile
import com.vellazo.dating.chat.to.meet.entity.User

class IsPhotoBlockedCheck {
    suspend operator fun invoke(user: User?, userProfile: UserProfile?): Boolean {
        val id = userProfile?.profileInfo?.userId ?: ""
        val otherId = user?.profile?.userId
        // A matching id, three or more photos, or the profile id in the unlock list unblocks; a
        // null user stays blocked.
        return  if ( id == otherId) {
            false
        } else if (user == null) {
            true
        } else if ((user.photos?.size ?: 0) >= 3) {
            false
        } else if (user.profile?.frontendData?.unlockPhotoProfiles?.contains(id) == true) {
            false
        } else {
            true
        }
    }
}
