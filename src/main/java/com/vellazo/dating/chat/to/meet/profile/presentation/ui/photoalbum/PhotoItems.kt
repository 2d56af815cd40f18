package com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum

import app.analytics.Logger2
import com.vellazo.dating.chat.to.meet.entity.User
import photoalbum.PhotoItem
import listeners.PhotoAddClickListener

/**
 * A null authReflection yields an empty list. A null photos list counts as zero photos, so such a
 * viewer stays under the threshold of 3.
 */
fun PhotoAlbumViewModel.buildPhotoItems(logger: Logger2, withWink: Int, authReflection: User?) =
    authReflection?.let { user ->
        photos.mapIndexed { index, photoId ->
            PhotoItem(
                userId = userId,
                photoId = photoId,
                // Photos after the first stay locked on another user's profile while the viewer
                // has fewer than 3 photos and has not unlocked this profile.
                isBlocked = index > 0
                        && user.profile?.userId != userId
                        && (user.photos?.size ?: 0) < 3
                        && user.profile?.frontendData?.unlockPhotoProfiles?.contains(userId) != true,
                price = withWink,
                onOpenClicked = PhotoAlbumPurchaseAction(logger, this@buildPhotoItems),
                onAddPhotoClicked = PhotoAddClickListener(logger, this@buildPhotoItems)
            )
        }
    } ?: emptyList()
