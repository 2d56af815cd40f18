/*
 * Bundles unrelated one-argument callbacks into a single Function1 class. The constructor's kind
 * picks the branch, and target carries the object that branch acts on, cast to the type it
 * expects. The error branches log the Throwable argument and push an error message into the
 * owner's channel. Other branches start the agreement screen, forward a click, navigate, set a
 * text state or delegate a continue click to a fragment. A target of the wrong type for its kind
 * fails with a ClassCastException at the cast.
 */
package app.agreement.di

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.navigation.ActionOnlyNavDirections
import app.logging.ErrorLogger
import app.util.toErrorMessage
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.agreement.ui.agreement.AgreementFragment
import com.vellazo.dating.chat.to.meet.agreement.ui.agreement.AgreementUIEvent
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatEffect
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatViewModel
import com.vellazo.dating.chat.to.meet.match.presentation.MatchEvent
import com.vellazo.dating.chat.to.meet.match.presentation.MatchViewModel
import com.vellazo.dating.chat.to.meet.presentation.ui.settings.SettingsEffect
import com.vellazo.dating.chat.to.meet.presentation.ui.settings.SettingsFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.age.AgeEvent
import com.vellazo.dating.chat.to.meet.user.presentation.ui.age.AgeViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.gender.GenderFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.name.NameFragment
import notification.profileitem.ProfileItem

class EventHandler(
    private val target: Any?,
    private val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Any kind other than 0 to 7 reaches the NameFragment branch, so a mistyped kind shows up as a
     * failed cast on target rather than being silently ignored.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val fragment = target as AgreementFragment
                // Kind 0 ignores arg; it sends OnStart to the fragment's view model and hands a
                // StopEffectResult back to the caller.
                fragment.viewModel.onEvent(AgreementUIEvent.OnStart)
                return AgreementFragment.StopEffectResult()
            }

            1 -> {
                val viewModel = target as ChatViewModel
                val error = arg as Throwable
                ErrorLogger.error(error, "Could not purchase profile")
                // trySend returns at once instead of suspending, which lets this branch run from a
                // plain callback outside any coroutine.
                viewModel.effects.trySend(
                    ChatEffect.ShowError(error.toErrorMessage(R.string.cant_unlock_profile))
                )
                return Unit
            }

            2 -> {
                val item = target as ProfileItem
                // The item is passed to its own onClick, so the handler receives the clicked item
                // itself.
                item.onClick(item)
                return Unit
            }

            3 -> {
                val viewModel = target as MatchViewModel
                val error = arg as Throwable
                ErrorLogger.error(error, "Couldn't open chat screen")
                viewModel.events.trySend(
                    MatchEvent.ShowError(error.toErrorMessage(R.string.error))
                )
                return Unit
            }

            4 -> {
                val viewModel = (target as SettingsFragment).viewModel
                viewModel.logger.log("setting_SafetyCenter")
                // ActionOnlyNavDirections carries only the action id and no arguments.
                val effect = SettingsEffect.Navigate(ActionOnlyNavDirections(R.id.toSafetyCenter))
                viewModel.effects.trySend(effect)
                return Unit
            }

            5 -> {
                @Suppress("UNCHECKED_CAST")
                val state = target as MutableState<String>
                // arg must be a String here; any other value fails the cast before the state is
                // touched.
                state.value = arg as String
                return Unit
            }

            6 -> {
                val viewModel = target as AgeViewModel
                val error = arg as Throwable
                ErrorLogger.error(error, "Could not save age")
                viewModel.events.trySend(
                    AgeEvent.ShowError(error.toErrorMessage(R.string.could_not_save_data))
                )
                return Unit
            }

            // Kind 7 and the else branch return whatever the fragment's onContinueClick returns,
            // with the clicked View as its argument.
            7 -> return GenderFragment.onContinueClick(
                target as GenderFragment,
                arg as View
            )

            else -> return NameFragment.onContinueClick(
                target as NameFragment,
                arg as View
            )
        }
    }
}
