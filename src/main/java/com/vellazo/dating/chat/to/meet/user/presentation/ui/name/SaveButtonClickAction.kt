/*
 * Runs one save: it sends Save, calls the use case, then has the model emit completion; if the use
 * case throws, completion is skipped.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.name

import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveUserNameUseCase

class SaveButtonClickAction(
    val model: NameViewModel,
    val name: String,
) {
    suspend operator fun invoke() {
        model.eventChannel.send(NameEvent.Save)
        model.saveUserNameUseCase(SaveUserNameUseCase.Param(name))
        model.emitSaveCompleted()
    }
}
