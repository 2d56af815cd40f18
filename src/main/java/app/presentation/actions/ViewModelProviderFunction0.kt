/*
 * Groups seven zero-argument callbacks by kind. Four branches act on screen state: opening the
 * privacy link, clearing a chat's loading flag, sending a navigation effect, or marking a
 * sexuality option selected. The other three return a view model factory, or a view model created
 * from the settings fragment's factory. The target type depends on kind, so a mismatch fails only
 * when invoke runs.
 */
package app.presentation.actions

import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.recovery.PasswordRecoveryFragment
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatViewModel
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotFragment
import com.vellazo.dating.chat.to.meet.presentation.common.dialog.reward.RewardErrorDialog
import com.vellazo.dating.chat.to.meet.search.presentation.ui.settings.SettingsFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.bodytype.BodyTypeFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.bodytype.UiEffect
import com.vellazo.dating.chat.to.meet.user.presentation.ui.sexuality.SexualityViewModel

import web.UrlLauncher

import kotlin.Unit

// Runs the action or provides the view model factory selected by [kind] for [target].
class ViewModelProviderFunction0(val target: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Logs the privacy analytics event first, then opens the privacy link through
                // UrlLauncher.
                return (target as PasswordRecoveryFragment).run {
                    val model = viewModel
                    val context = requireContext()
                    model.analytics.logEvent("Recovery_PrivacyPolicy")

                    UrlLauncher.launch(context, "https://app.example/#privacy")
                    Unit
                }
            }
            1 -> {
                // Clears the chat loading flag; the lambda yields Unit.
                return (target as ChatViewModel).isLoading.run {
                    value = false
                }
            }
            2 -> {
                return (target as HotFragment).viewModelFactory
            }
            3 -> {
                return (target as RewardErrorDialog).viewModelFactory
            }
            4 -> {
                return (target as SettingsFragment).run {
                    // Calls the factory's create with the fragment's placement on every invoke, so
                    // each call returns a new result.
                    viewModelFactory.create(placement)
                }
            }
            5 -> {
                (target as BodyTypeFragment).run {
                    // Sends Navigate to the body type view model without suspending; if the
                    // channel refuses it, the navigation does not happen.
                    viewModel.events.trySend(UiEffect.Navigate)
                }
                return Unit
            }
            else -> {
                // Any kind outside 0 to 5 sets the selected flag to true.
                return (target as SexualityViewModel).isSelected.run {
                    value = true
                }
            }
        }
    }
}
