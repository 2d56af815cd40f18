/*
 * Creates a temporary image URI, stores it on the view model, then asks the view to take a camera
 * photo into it.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import app.usecase2.CreateTempImageFileUseCase

class AddImageResultAction (
    private val owner: ProfileViewModel,
){
    suspend operator fun invoke() {
        val uri = owner.createTempUriUseCase(CreateTempImageFileUseCase.Param())
        // Stored before the effect is sent, so it is already set when the view receives the
        // effect.
        owner.addImageResultUri = uri
        owner._eventFlow.send(ProfileViewEffect.TakePictureFromCamera(uri))
    }
}
