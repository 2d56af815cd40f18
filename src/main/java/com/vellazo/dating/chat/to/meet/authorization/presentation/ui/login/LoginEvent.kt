/*
 * Lists the one-shot commands the login view model sends to its view: navigate, finish with an
 * intent to start, fill the email field, show an error, mark a submission as in progress, or swap
 * the password transformation.
 */
package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.login

import android.content.Intent
import android.text.method.TransformationMethod
import androidx.navigation.NavDirections
import app.message.ErrorMessage

sealed class LoginEvent {

    data class ShowScreen(
        val navDirections: NavDirections
    ) : LoginEvent()

    data class CloseScreen(val intentToStart: Intent) : LoginEvent()
    data class SetEmail(val email: String) : LoginEvent()
    data class ShowMessage(val errorMessage: ErrorMessage) : LoginEvent()

    object Submitting : LoginEvent()

    data class SetPasswordTransformationMethod(val transformationMethod: TransformationMethod) : LoginEvent()

    companion object {
        /** The name the R8 error lambdas use for [ShowMessage]. */
        fun ShowError(errorMessage: ErrorMessage): LoginEvent = ShowMessage(errorMessage)

        /**
         * Alias factory that builds a SetPasswordTransformationMethod, as ShowError does for
         * ShowMessage.
         */
        fun SetPasswordTransformation(transformationMethod: TransformationMethod): LoginEvent =
            SetPasswordTransformationMethod(transformationMethod)
    }
}
