/*
 * Handles a failed sign-in: it logs and reports the throwable, drops any pending credential, then
 * picks exactly one outcome by error type.
 */
package app.ui

import logging.ErrorLogger
import app.util.toErrorMessage
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.authorization.common.AuthorizationError
import com.vellazo.dating.chat.to.meet.authorization.domain.model.SocialAuthError
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.social.SocialEvent
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.social.SocialViewModel

/**
 * When message is null, a user collision is shown as a sign-in error and no dialog appears.
 */
class SignInErrorHandler(@JvmField val viewModel: SocialViewModel, @JvmField val message: String?) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val it = p1 as Throwable
        val viewModel = viewModel
        ErrorLogger.error(it, "Could not sign in")
        viewModel.analytics.logError(it)
        // Cleared first so that only the path showing the user-collision dialog leaves a
        // credential pending.
        viewModel.pendingCredential = null

        if (it is SocialAuthError.UserCollision) {
          val message = message
          if (message != null) {
            // Loading is not reset on this path; every other path sets it to false.
            viewModel.pendingCredential = it.credential
            viewModel.events.trySend(SocialEvent.ShowUserCollisionDialog(message))
          } else {
            viewModel.loading.value = false
            viewModel.events.trySend(SocialEvent.ShowError(it.toErrorMessage(R.string.could_not_sign_in)))
          }
        } else if (it is AuthorizationError.EmailNotRegistered) {
          viewModel.loading.value = false
          viewModel.events.trySend(SocialEvent.ShowScreen(ToGenderDirections(true)))
        } else {
          viewModel.loading.value = false
          viewModel.events.trySend(SocialEvent.ShowError(it.toErrorMessage(R.string.could_not_sign_in)))
        }
    }
}
