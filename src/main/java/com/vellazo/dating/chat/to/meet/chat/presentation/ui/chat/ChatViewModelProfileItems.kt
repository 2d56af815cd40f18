/*
 * Builds the chat's profile header list: a name row with online state and click actions, then at
 * most one photo row. That photo is shown either locked with the unlock price or as a loadable
 * photo.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import app.photos.list.PhotoListItem
import app.profile.online.ProfileChanges
import app.chatui.ChatOpenPhotoAction
import app.chatui.ChatPhotoEventAction
import app.chatui.ChatPhotoLoader
import app.chatui.ChatUserProfileAction
import chest.model.UserProfile
import com.vellazo.dating.chat.to.meet.entity.User

class ChatViewModelProfileItems(
    private val viewModel: ChatViewModel,
) {
    operator fun invoke(
        user: User?,
        chestScreen: UserProfile?,
        onlineProfiles: ProfileChanges
    ): List<Any> {
        // Without a loaded profile the list is empty, with not even the name row.
        chestScreen ?: return emptyList()
        val list = mutableListOf<Any>()
        val profileInfo = chestScreen.profileInfo
        // A profile counts as online if its own flag says so or its public id is in the live
        // online set.
        val isOnline = profileInfo.isOnline || onlineProfiles.onlineProfiles.contains(profileInfo.publicId)
        list += PhotoListItem.UserName(
            profileInfo = profileInfo,
            isOnline = isOnline,
            onPhotoClicked = ChatPhotoEventAction(
                viewModel,
                chestScreen
            ),
            onItemClicked = ChatUserProfileAction(
                viewModel,
                chestScreen
            )
        )
        // take(1) keeps only the first photo, so the loop below runs at most once, with index 0.
        val photos = chestScreen.photos.take(1)
        if (photos.isEmpty()) {
            return list
        }
        val ownerId = profileInfo.userId
        // A null user makes currentUserId, photoCount and unlockPhotoProfiles all null, so the
        // photo is locked unless ownerId equals currentUserId. For example, a viewer with 2 photos
        // and no unlock gets the locked row.
        val currentUserId = user?.profile?.userId

        val photoCount = user?.photos?.size
        val unlockPhotoProfiles = user?.profile?.frontendData?.unlockPhotoProfiles
        // Another user's photo stays locked while the viewer has fewer than three photos and has not unlocked this profile
        if (ownerId != currentUserId && (photoCount == null || photoCount < 3) &&
            (unlockPhotoProfiles == null || !unlockPhotoProfiles.contains(ownerId))
        ) {
            list += PhotoListItem.BlockedPhoto(
                photos.first(),
                ownerId,
                viewModel.blockedPhotoPrice,
                ChatOpenPhotoAction(viewModel)
            )
            // The locked branch returns early, so the loadable photo row is never added next to
            // it.
            return list
        }

        for (i in photos.indices) {
            list += PhotoListItem.Photo(
                photos[i], ownerId, ChatPhotoLoader(
                    viewModel,
                    chestScreen,
                    i
                )
            )
        }
        return list
    }
}
