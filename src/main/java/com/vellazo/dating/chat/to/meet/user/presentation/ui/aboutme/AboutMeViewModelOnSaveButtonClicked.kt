/*
 * Runs handleAction's save: sends Save, calls the use case with the trimmed text, then runs
 * closeScreen.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.aboutme

import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveAboutMeUseCase

internal suspend fun AboutMeViewModel.onSaveButtonClicked(
    aboutMe: String,
) {
    events.send(AboutMeEvent.Save)
    saveAboutMeUseCase(SaveAboutMeUseCase.Param(aboutMe))
    closeScreen()
}
