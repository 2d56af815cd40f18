/*
 * Dispatches a no-argument callback by caseIndex. Case 0 emits true on a chat flow, and case 2
 * forwards a dismiss action to a captured handler. Case 1 and the default branch clear a loading
 * flag, each on a different view model. Each branch returns Unit, and any index above 2 runs the
 * default branch.
 */
package app.chatui

import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatViewModel
import com.vellazo.dating.chat.to.meet.presentation.ui.deleteaccount.DeleteAccountViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.EditUserViewModel
import ui.reminder.ReminderAction

// Shared no-argument callback; caseIndex selects which action runs on the captured object.
class ChatCallback(
    val captured: Any?,
    val caseIndex: Int,
) : Function0<Any?> {

    override fun invoke(): Any? =
        when (caseIndex) {
            0 -> {
                val model = captured as ChatViewModel
                model.eventFlow.tryEmit(true)
                Unit
            }
            1 -> {
                val model = captured as DeleteAccountViewModel
                model.loading.setValue(false)
                Unit
            }
            2 -> {
                // This cast checks only the function shape. A handler that expects another
                // argument type fails when it is called, not here.
                val onEvent = captured as (ReminderAction) -> Unit
                onEvent(ReminderAction.Dismiss)
                Unit
            }
            else -> {
                val model = captured as EditUserViewModel
                model.loading.setValue(false)
                Unit
            }
        }
}
