/*
 * One-argument callback whose kind chooses how p1 is applied to target. Kind 0 stores a Boolean
 * into a Compose state, and kind 1 and any kind outside 0 to 3 report a Throwable. Kinds 2 and 3
 * ignore p1 and drive a fragment's view model. Each branch casts target unchecked, so a wrong
 * pairing of target and kind throws.
 */
package app.agreement.di

import androidx.compose.runtime.MutableState
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.recovery.PasswordRecoveryEvent
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.recovery.PasswordRecoveryViewModel
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotFragment
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotNavigation
import com.vellazo.dating.chat.to.meet.search.presentation.ui.settings.SettingsFragment
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.utils.ReminderManagerImpl
import logging.ErrorLogger
import app.util.toErrorMessage

class ActionRouter1(val target: Any, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> (target as MutableState<Boolean>).value = p1 as Boolean
            1 -> { (target as PasswordRecoveryViewModel).run {
                val th = p1 as Throwable
                ErrorLogger.logError(th, "Could not password recovery")
                analytics.logEvent("resetPass_resetError")
                analytics.logError(th)
                // trySend does not suspend, and its result is not checked, so an event that cannot
                // be delivered at once is lost.
                events.trySend(PasswordRecoveryEvent.ShowError(th.toErrorMessage(R.string.password_recovery_failed)))
            } }
            // Logs the tab event, lets the ad reaction manager act on the interstitial key, then
            // sends navigation to the profile built from toMain directions.
            2 -> (target as HotFragment).run { viewModel.run {
                analytics.logEvent("myprofile")
                adReactionManager.accept("tabs_interstitial")
                eventChannel.trySend(
                    HotNavigation.NavigateToProfile(
                        navDirections = hotNavigationManager.toMain()
                    )
                )

            } }
            3 -> (target as SettingsFragment).run {
                viewModel.analytics.logEvent("search_Filter_Both")
                // Selecting Both clears the other two flags, so exactly one of the three selection
                // flags is true afterwards.
                viewModel.isBothSelected.value = true
                viewModel.isMaleSelected.value = false
                viewModel.isFemaleSelected.value = false
            }
            else -> (target as ReminderManagerImpl).run {
                val th = p1 as Throwable
                ErrorLogger.logError(th, "Could not reward")
                analytics.logError(th)
            }
        }
    }
}
