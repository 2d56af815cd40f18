/*
 * Dispatches a one-argument callback by caseIndex. Case 0 logs a failed chat send and queues an
 * error message, and every other index runs a profile item's optional search action. Both branches
 * return Unit.
 */
package app.chatui

import android.view.View
import app.util.toErrorMessage
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatEffect
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatViewModel
import logging.ErrorLogger
import notification.profileitem.ProfileItem

// Shared one-argument callback; caseIndex selects which action runs on the captured object.
class ItemClickCallback(
    val captured: Any?,
    val caseIndex: Int,
) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? =
        when (caseIndex) {
            0 -> {
                val model = captured as ChatViewModel
                val error = input as Throwable
                ErrorLogger.logError(error, "Could not send message")
                model.events.trySend(ChatEffect.ShowMessage(toErrorMessage(error, R.string.could_not_send_message)))
                Unit
            }
            else -> {
                val item = captured as ProfileItem
                val view = input as View
                // Copying the nullable property to a local lets the null check smart-cast it, so
                // the call uses the same value that was checked. When it is null, the click does
                // nothing.
                val onSearchClicked = item.onSearchClicked
                if (onSearchClicked != null) {
                    onSearchClicked()
                }
                Unit
            }
        }
}
