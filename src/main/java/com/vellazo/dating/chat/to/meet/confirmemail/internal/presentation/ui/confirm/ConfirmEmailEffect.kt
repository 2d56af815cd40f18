package com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.confirm

import androidx.navigation.NavDirections
import app.message.ErrorMessage

/**
 * These are one-off events from ConfirmEmailViewModel, and each is consumed by a single collector.
 */
sealed class ConfirmEmailEffect {
    data class SetEmail(
        val email: String?
    ) : ConfirmEmailEffect()

    data object EmailSent : ConfirmEmailEffect()

    data object ClearErrors : ConfirmEmailEffect()

    data class ShowScreen(
        val navDirections: NavDirections?
    ) : ConfirmEmailEffect()

    data class ShowMessage(
        val errorMessage: ErrorMessage
    ) : ConfirmEmailEffect()

    companion object {
        /** The name the R8 click lambdas use for [SetEmail] when the e-mail field opens for editing. */
        fun EditEmail(email: String?): ConfirmEmailEffect = SetEmail(email)
    }
}
