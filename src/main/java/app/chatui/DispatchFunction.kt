/*
 * Wraps one of five single-argument callbacks behind one Function1, chosen by kind. Both target
 * and argument are cast to the types that kind expects, so a mismatch throws ClassCastException.
 * The kinds cover a resend-failure handler, a message id match, two click handlers and building a
 * ServiceConfigProvider.
 */
package app.chatui

import android.view.View
import chat.model.ChatMessage
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatEffect
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatViewModel
import com.vellazo.dating.chat.to.meet.chat.repository.api.model.ChatError
import com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.daily.DailyRewardEvent
import com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.daily.DailyRewardFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.EditUserEvent
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.EditUserFragment
import app.component.ComponentScope
import app.util.toErrorMessage
import app.wiring.ServiceConfigProvider
import logging.ErrorLogger

// Shared implementation of several single-argument callbacks, selected by kind
class DispatchFunction(private val target: Any?, private val kind: Int) : Function1<Any, Any> {

    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                val viewModel = target as ChatViewModel
                val exception = p1 as Throwable
                ErrorLogger.error(exception, "Could not resend message")
                viewModel.events.trySend(
                    if (exception is ChatError.InsufficientBalance) {
                        ChatEffect.ShowFullScreenWithMessage(
                            viewModel.chatNavigationManager.toShop(true)
                        )
                    } else {
                        ChatEffect.ShowMessage(
                            exception.toErrorMessage(R.string.could_not_send_message)
                        )
                    }
                )
                return Unit
            }
            1 -> {
                val message = target as ChatMessage
                val other = p1 as ChatMessage
                // Matches by id only, so two messages with the same id match even if their other
                // fields differ.
                return other.id == message.id
            }
            2 -> {
                val fragment = target as DailyRewardFragment
                // The clicked view is not used; only the fragment's view model drives the event.
                val v = p1 as View
                val viewModel = fragment.viewModel()
                val event = DailyRewardEvent.OpenNotifications(viewModel.dailyRewardNavigationManager.toCloseDirections())
                viewModel.events.trySend(event)
                return Unit
            }
            3 -> {
                val app = target as App
                val scope = p1 as ComponentScope<*>
                // Builds a new provider on each call for the given component scope.
                return ServiceConfigProvider(app, scope)
            }
            else -> {
                // Any kind outside 0 to 3 lands here and asks the edit screen to save.
                val fragment = target as EditUserFragment
                val v = p1 as View
                val viewModel = fragment.viewModel()
                val event = EditUserEvent.SaveEvent
                viewModel.eventChannel.trySend(event)
                return Unit
            }
        }
    }
}
