/*
 * Lists the one-shot effects the password step sends to its screen: go to a destination or back
 * up, go up with an error text, show a message, swap the password transformation, or replace the
 * screen with an Intent. The two effects that carry a string resource default to the email-exists
 * and register-failed texts.
 */
package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.password

import android.content.Intent
import android.text.method.TransformationMethod
import androidx.navigation.NavDirections
import com.vellazo.dating.chat.to.meet.R

sealed class PasswordEffect {
    data class ShowScreen(val navDirections: NavDirections) : PasswordEffect()
    object NavigateUp : PasswordEffect()
    data class NavigateUpWithError(val resId: Int = R.string.email_already_exists) : PasswordEffect()
    data class ShowMessage(val resId: Int = R.string.register_failed) : PasswordEffect()

    data class SetPasswordTransformationMethod(
        val transformationMethod: TransformationMethod
    ) : PasswordEffect()

    data class ReplaceScreen(val intent: Intent) : PasswordEffect()
}
