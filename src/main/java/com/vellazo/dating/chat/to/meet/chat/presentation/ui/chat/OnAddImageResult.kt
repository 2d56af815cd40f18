/*
 * Stores the new temporary URI in pendingPhotoUri before asking the view to take a camera picture.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

internal suspend fun ChatViewModel.onAddImageResult() {
    val uri = createTempUriUseCase(Unit)
    pendingPhotoUri = uri
    events.send(ChatEffect.TakePictureFromCamera(uri))
}
