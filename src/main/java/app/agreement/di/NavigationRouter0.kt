/*
 * Zero-argument callback that sends one fixed event to onEvent: accept for kind 0, the reward
 * error dialog's dismiss for kind 1, and the search settings click for any other kind.
 */
package app.agreement.di

import com.vellazo.dating.chat.to.meet.agreement.ui.agreement.AgreementUIEvent
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.SearchEvent
import app.reward.di.RewardErrorDialogEvent

class NavigationRouter0(val kind: Int, val onEvent: (Any?) -> Unit) : () -> Unit {
    override fun invoke(): Unit = when (kind) {
        0 -> onEvent(AgreementUIEvent.Accept)
        1 -> onEvent(RewardErrorDialogEvent.DismissEvent)
        else -> onEvent(SearchEvent.OnSettingsClicked)
    }
}
