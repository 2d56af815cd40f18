/*
 * Defines the closed set of one-shot UI commands that the social sign-in view model sends to its
 * screen. Each case carries only what the screen needs to act, such as a navigation target, an
 * intent to start, an error or provider sign-in parameters.
 */
package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.social

import android.content.Intent
import androidx.navigation.NavDirections
import app.message.ErrorMessage

sealed class SocialEvent {
    data class ShowError(val errorMessage: ErrorMessage) : SocialEvent()
    data class ShowScreen(
        val directions: NavDirections,
    ) : SocialEvent()

    data class CloseScreen(val intentToStart: Intent) : SocialEvent()
    data class ShowUserCollisionDialog(val email: String) : SocialEvent()
    /**
     * A null email starts a plain Google sign-in; onEmailLinkConfirmed passes the colliding
     * account's email instead.
     */
    data class ShowGoogleSignIn(val email: String? = null) : SocialEvent()
    data class ShowFacebookSignIn(val permissions: List<String>) : SocialEvent()
    data class ShowMessage(val messageResId: Int) : SocialEvent()

    companion object {
        /** The name the R8 click lambdas use for [ShowScreen]. */
        fun Navigate(directions: NavDirections): SocialEvent = ShowScreen(directions)
    }
}
