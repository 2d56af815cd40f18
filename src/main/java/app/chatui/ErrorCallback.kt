/*
 * Dispatches a one-argument callback by caseIndex. Case 0 and the default branch log a Throwable
 * and push a user-facing message, one for a chat photo upload and one for saving orientation. Case
 * 4 logs a shop coin failure and sends a navigation event. The other cases forward a favorite
 * click, request an image pick on the help screen, or select the female search filter. Every
 * branch returns Unit and casts captured and input for itself, so each index must be paired with
 * matching argument types.
 */
package app.chatui

import android.view.View
import app.analytics.Logger2
import app.chat.list.ChatItem
import app.util.toErrorMessage
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatEffect
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatViewModel
import com.vellazo.dating.chat.to.meet.presentation.ui.help.HelpEvent
import com.vellazo.dating.chat.to.meet.presentation.ui.help.HelpFragment
import com.vellazo.dating.chat.to.meet.search.presentation.ui.settings.SettingsFragment
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop.ShopEvent
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop.ShopViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.sexuality.SexualityEffect
import com.vellazo.dating.chat.to.meet.user.presentation.ui.sexuality.SexualityViewModel
import logging.ErrorLogger

// Shared one-argument callback; caseIndex selects which action runs on the captured object.
class ErrorCallback(
    val captured: Any?,
    val caseIndex: Int,
) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? =
        when (caseIndex) {
            0 -> {
                val model = captured as ChatViewModel
                // Casting input to Throwable means this branch works only as an error handler, and
                // a non-Throwable argument throws ClassCastException.
                val error = input as Throwable
                ErrorLogger.logError(error, "Could not upload photos")
                model.events.trySend(ChatEffect.ShowMessage(toErrorMessage(error, R.string.could_not_send_message)))
                Unit
            }
            1 -> {
                val item = captured as ChatItem
                val view = input as View
                item.onFavoriteClicked()
                Unit
            }
            2 -> {
                val fragment = captured as HelpFragment
                val view = input as View
                val model = fragment.viewModel
                // A new PickImage event is created on each click and queued with the
                // non-suspending trySend.
                val event = HelpEvent.PickImage()
                model.eventChannel.trySend(event)
                Unit
            }
            3 -> {
                val fragment = captured as SettingsFragment
                val view = input as View
                val model = fragment.viewModel
                model.analytics.logEvent("search_Filter_Woman")
                // This mirrors the male filter: female is set true, male and both false, so
                // exactly one flag stays selected.
                model.isFemaleSelected.setValue(true)
                val unselected = false
                model.isMaleSelected.setValue(unselected)
                model.isBothSelected.setValue(unselected)
                Unit
            }
            4 -> {
                val model = captured as ShopViewModel
                val error = input as Throwable
                ErrorLogger.logError(error, "Could not increase coins")
                // No message is shown on failure; the shop navigates to whatever destination
                // rewardDestination (the reward-error dialog) is.
                model.events.trySend(ShopEvent.NavigateToDestination(model.shopNavigationManager.rewardDestination))
                Unit
            }
            else -> {
                // The default branch also takes any index above 4, so caseIndex 9, for example,
                // runs this save-orientation handler.
                val model = captured as SexualityViewModel
                val error = input as Throwable
                ErrorLogger.logError(error, "Could not save orientation")
                model.events.trySend(SexualityEffect.ShowMessage(toErrorMessage(error, R.string.could_not_save_data)))
                Unit
            }
        }
}
