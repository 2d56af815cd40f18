/*
 * Zero-argument callback that sends one fixed event to onEvent: an OpenUrl agreement event for
 * kind 0, and the confirm-email click event for any other kind.
 */
package app.agreement.di

import com.vellazo.dating.chat.to.meet.agreement.ui.agreement.AgreementUIEvent
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.SearchEvent

class EventRouter0(val kind: Int, val onEvent: (Any?) -> Unit) : () -> Unit {
    override fun invoke(): Unit = when (kind) {
        0 -> onEvent(AgreementUIEvent.OpenUrl("https://app.example/#terms"))
        else -> onEvent(SearchEvent.OnConfirmEmailClicked)
    }
}
