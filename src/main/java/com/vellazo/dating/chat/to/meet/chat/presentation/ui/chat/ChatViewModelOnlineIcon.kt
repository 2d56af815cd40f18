/*
 * Picks the online badge for a profile: ic_online_8 if its own flag says online or its public id
 * is in the live online set, else 0.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import chest.model.UserProfile
import app.profile.online.ProfileChanges
import com.vellazo.dating.chat.to.meet.R

class ChatViewModelOnlineIcon() {

    operator fun invoke(uiState: UserProfile?, onlineProfiles: ProfileChanges): Int {
        return if (uiState?.profileInfo?.isOnline == true) {
            R.drawable.ic_online_8
        } else if (onlineProfiles.onlineProfiles.contains(uiState?.profileInfo?.publicId ?: "")) {
            R.drawable.ic_online_8
        } else {
            0
        }
    }
}
