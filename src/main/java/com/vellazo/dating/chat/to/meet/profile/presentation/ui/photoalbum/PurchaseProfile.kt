/*
 * Tries to unlock this profile's photos and, if that fails, routes the user to the gifts screen.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum

import app.usecase2.MoneyUseCase

suspend fun PhotoAlbumViewModel.purchaseProfile() {
    // A true result sends no event; a false one tags the gifts request with the selected photo id.
    if (!unlockPhotoProfileUseCase.invoke(MoneyUseCase.Param(userId))) {
        events.send(
            PhotoAlbumEvent.ShowScreen(
                profileNavigationManager.toGifts(
                    requestKey = "REQUEST_KEY_PHOTO_ALBUM_WATCH_DIALOG",
                    eventPrefix = selectedPhotoId
                )
            ))
    }
}
