/*
 * Wraps one of five no-argument actions behind a single Function0, chosen by kind; target must be
 * the type that kind expects, or the cast throws. Kinds 0 and 3 set a view model's actionPerformed
 * flag, kind 1 sends a daily reward navigation event, kind 2 returns a view model factory, and any
 * other value returns what that factory's create gives.
 */
package app.chatui

import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatViewModel
import com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.daily.DailyRewardEvent
import com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.daily.DailyRewardFragment
import com.vellazo.dating.chat.to.meet.presentation.ui.root.RootFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.EditUserViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.lookinggender.LookingGenderFragment

// Shared implementation of several no-argument callbacks, selected by kind
class DeferredAction(private val target: Any?, private val kind: Int) : Function0<Any> {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val viewModel = target as ChatViewModel
                viewModel.actionPerformed.value = true

                return Unit
            }
            1 -> {
                val fragment = target as DailyRewardFragment
                val viewModel = fragment.viewModel()
                val event = DailyRewardEvent.NavigateTo(viewModel.dailyRewardNavigationManager.navigationDirection())
                // trySend does not suspend; if the channel cannot take the event, it is dropped
                // rather than queued.
                viewModel.events.trySend(event)
                return Unit
            }
            2 -> {
                val fragment = target as RootFragment
                return fragment.viewModelFactory
            }
            3 -> {
                val viewModel = target as EditUserViewModel
                viewModel.actionPerformed.value = true
                return Unit
            }
            else -> {
                // Any kind outside 0 to 3 lands here.
                val fragment = target as LookingGenderFragment
                return fragment.viewModelFactory.create(fragment.resources)
            }
        }
    }
}
