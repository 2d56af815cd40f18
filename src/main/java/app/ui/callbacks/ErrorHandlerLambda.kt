/*
 * Dispatches on a fixed integer kind to one of seven callbacks for login, photo, profile, video,
 * account and age screens, casting the stored target and argument to each branch's types. Error
 * branches log the Throwable, then send a screen event or effect carrying an error message. Kind 2
 * instead builds a CoreFeatureApi, and it is the instance FactoryLambda passes to
 * CoreFeatureDefinition.
 */
package app.ui.callbacks

import android.view.View
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.authorization.common.AuthorizationError
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.login.LoginEvent
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.login.LoginViewModel
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.watchvideo.WatchVideoDialog
import com.vellazo.dating.chat.to.meet.presentation.ui.deleteaccount.DeleteAccountFragment
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileViewEffect
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.age.AgeFragment
import app.component.ComponentScope
import app.util.toErrorMessage
import logging.ErrorLogger
import app.message.ErrorMessage
import app.photos.list.PhotoListItem
import app.wiring.CoreFeatureApi

internal class ErrorHandlerLambda(private val target: Any, private val kind: Int) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val viewModel = target as LoginViewModel
                val error = p1 as Throwable
                // The error is logged and reported to analytics before any event is sent, so both
                // happen whatever the channel does with the event.
                ErrorLogger.logError(error, "Could not sign in")
                viewModel.analytics.logEvent("login_loginError")
                viewModel.analytics.logError(error)
                // Wrong credentials get a fixed message resource. Every other error is turned into
                // a message by toErrorMessage with the generic sign-in resource.
                if (error is AuthorizationError.InvalidLoginPassword) {
                    viewModel.events.trySend(
                        LoginEvent.ShowError(ErrorMessage(R.string.login_incorrectCredentials_error, null))
                    )
                } else {
                    viewModel.events.trySend(
                        LoginEvent.ShowError(error.toErrorMessage(R.string.sign_in_failed))
                    )
                }
                Unit
            }

            1 -> {
                (target as PhotoListItem.Photo).onClick.invoke()
                Unit
            }

            2 -> {
                // The cast checks only that p1 is a ComponentScope; its type argument is erased
                // and is not verified at runtime.
                CoreFeatureApi(
                    target as App,
                    p1 as ComponentScope<app.analytics.AppDependencies>
                )
            }

            // Kinds 3 and 4 return the result of a static click handler rather than Unit. So does
            // every kind outside 0 through 5, through the final branch.
            3 -> WatchVideoDialog.onWatchLaterClicked(target as WatchVideoDialog, p1 as View)
            4 -> DeleteAccountFragment.onSignOutClicked(target as DeleteAccountFragment, p1 as View)
            5 -> {
                val viewModel = target as ProfileViewModel
                val error = p1 as Throwable
                ErrorLogger.logError(error, "Could not purchase profile")
                viewModel.effects.trySend(
                    ProfileViewEffect.ShowError(error.toErrorMessage(R.string.cant_unlock_profile))
                )
                Unit
            }

            else -> AgeFragment.onBackClick(target as AgeFragment, p1 as View)
        }
    }
}
