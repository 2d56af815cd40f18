package com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum

import app.usecase2.MoneyUseCase

suspend fun PhotoAlbumViewModel.purchaseProfile() {
    // The watch dialog opens only when unlocking returns false, keyed to the selected photo.
    if (!unlockPhotoProfileUseCase.invoke(MoneyUseCase.Param(userId))) {
        _events.send(
            PhotoAlbumEvent.ShowScreen(
                profileNavigationManager.getWatchDialogDirections(
                    requestKey = "REQUEST_KEY_PHOTO_ALBUM_WATCH_DIALOG",
                    destinationId = selectedPhotoId
                )
            ))
    }
}
