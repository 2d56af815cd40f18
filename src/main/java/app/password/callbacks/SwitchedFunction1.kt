/*
 * Routes one-argument callbacks by the integer kind, casting target and p1 to the types each
 * branch expects. Kinds 0, 1 and 3 handle failures: they log the throwable through ErrorLogger and
 * then report it through the matching view model's effect, event or state stream. Kind 2 and the
 * default branch handle clicks instead. Every branch returns Unit.
 */
package app.password.callbacks

import android.view.View
import app.logging.ErrorLogger
import notification.profileitem.ProfileItem
import app.util.toErrorMessage
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.authorization.common.AuthorizationError
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.password.PasswordEffect
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.password.PasswordViewModel
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatViewModel
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ErrorState
import com.vellazo.dating.chat.to.meet.presentation.ui.deleteaccount.DeleteAccountEvent
import com.vellazo.dating.chat.to.meet.presentation.ui.deleteaccount.DeleteAccountViewModel
import com.vellazo.dating.chat.to.meet.presentation.ui.settings.SettingsFragment

/**
 * A one-argument callback; [kind] selects which action runs on [target].
 */
class SwitchedFunction1(
    private val target: Any?,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                val viewModel = target as PasswordViewModel
                // A null or non-Throwable p1 fails this cast before anything is logged.
                val throwable = p1 as Throwable
                ErrorLogger.error(throwable, "Could not sign up")
                viewModel.analytics.logEvent("register_registerError")
                viewModel.analytics.logError(throwable)
                // The effect depends on the error type. An
                // AuthorizationError.EmailAlreadyRegistered yields NavigateUpWithError, and any
                // other throwable yields ShowMessage.
                viewModel.effects.trySend(
                    if (throwable is AuthorizationError.EmailAlreadyRegistered) {
                        PasswordEffect.NavigateUpWithError()
                    } else {
                        PasswordEffect.ShowMessage()
                    }
                )
                Unit
            }

            1 -> {
                val viewModel = target as ChatViewModel
                val throwable = p1 as Throwable
                ErrorLogger.error(throwable, "Could not refresh chat")
                viewModel.errorState.tryEmit(ErrorState.Error(throwable))
                // Both emissions use tryEmit and ignore its result, so either one may be dropped
                // without notice if the flow cannot take it.
                viewModel.refreshState.tryEmit(null)
                Unit
            }

            2 -> {
                val item = target as ProfileItem
                val view = p1 as View
                item.onClick.invoke()
                Unit
            }

            3 -> {
                val viewModel = target as DeleteAccountViewModel
                val e = p1 as Throwable
                ErrorLogger.error(
                    e,
                    "Could not get reward"
                )
                viewModel.events.trySend(
                    DeleteAccountEvent.ShowError(e.toErrorMessage(R.string.could_not_get_reward))
                )
                // Re-enables the button that SwitchedFunction0 kind 4 disables, so the button is
                // usable again after a failed reward request.
                viewModel.isButtonEnabled.value = true
                Unit
            }

            else -> {
                val fragment = target as SettingsFragment
                val view = p1 as View
                val viewModel = fragment.viewModel
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the click arrives.
                viewModel.openTos(fragment.requireContext())
                Unit
            }
        }
}
