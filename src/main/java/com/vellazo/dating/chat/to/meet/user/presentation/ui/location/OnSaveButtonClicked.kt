/*
 * Performs a save by sending Cancel, calling the use case, then sending finishScreen's events.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.location

import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveLocationUseCase

suspend fun LocationViewModel.onSaveButtonClicked(location: String) {
    _events.send(LocationEvent.Cancel)
    saveLocationUseCase.invoke(SaveLocationUseCase.Param(location))
    finishScreen()
}
