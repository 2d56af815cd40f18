/*
 * One-argument callback whose kind selects the use of p1. Kind 0 forwards it to a typed agreement
 * event handler, and kind 1 ignores it and fires the chat item's click handler. Any other kind
 * reports it as a failed name save.
 */
package app.agreement.di

import app.chat.list.ChatItem
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.agreement.ui.agreement.AgreementUIEvent
import com.vellazo.dating.chat.to.meet.user.presentation.ui.name.NameEvent
import com.vellazo.dating.chat.to.meet.user.presentation.ui.name.NameViewModel
import logging.ErrorLogger
import app.util.toErrorMessage

class EventRouter1(val target: Any, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> (target as (AgreementUIEvent) -> Unit).invoke(p1 as AgreementUIEvent)
            1 -> (target as ChatItem).onItemClicked.invoke()
            else -> (target as NameViewModel).run {
                // p1 must be a Throwable here; anything else throws ClassCastException.
                val error = p1 as Throwable
                ErrorLogger.logError(error, "Could not save user name")
                eventChannel.trySend(
                    NameEvent.ShowMessage(error.toErrorMessage(R.string.could_not_save_data))
                )
            }
        }
    }
}
