/*
 * Sealed events for the about-me screen, so a `when` over them can be exhaustive.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.aboutme

import app.message.ErrorMessage

sealed class AboutMeEvent {

    object Dismiss : AboutMeEvent()

    object Retry : AboutMeEvent()

    object Save : AboutMeEvent()

    object Done : AboutMeEvent()

    /**
     * This is the only event that carries the edited text.
     */
    data class SetAboutMe(val aboutMe: String) : AboutMeEvent()

    /**
     * ShowMessage and ShowError carry the same ErrorMessage type, so only the subclass tells them
     * apart.
     */
    data class ShowMessage(val errorMessage: ErrorMessage) : AboutMeEvent()

    data class ShowError(val errorMessage: ErrorMessage) : AboutMeEvent()
}
