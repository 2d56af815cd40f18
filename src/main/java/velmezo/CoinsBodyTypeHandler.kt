/*
 * Turns an integer action code into a callback, with two behaviours. Action 0 asks the
 * confirm-email flow to replace the current screen. Any other code reports a body-type save
 * failure to the user. Both branches post into a view model channel with trySend, so they never
 * suspend. An event the channel cannot accept is not retried.
 */
package velmezo

import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.coins.VelmeZoEvent
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.coins.VelmeZoFragment
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.coins.VelmeZoViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.bodytype.BodyTypeViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.bodytype.UiEffect

import app.ui.navigation.ToConfirmEmailFragmentAction
import app.util.toErrorMessage
import logging.ErrorLogger

/**
 * Action 0 expects a VelmeZoFragment target. Every other action expects a BodyTypeViewModel
 * target and a Throwable p1.
 */
class CoinsBodyTypeHandler(
    val target: Any,
    val action: Int,
) : (Any?) -> Any? {

    /**
     * Both branches return Unit, so callers get no result. A target or p1 of the wrong type fails
     * the cast with an exception before anything is sent.
     */
    override fun invoke(p1: Any?): Any? {
        when (action) {
            0 -> {
                val fragment = target as VelmeZoFragment
                val viewModel = fragment.viewModel
                // The ReplaceScreen event wraps a fresh ToConfirmEmailFragmentAction, which names
                // the destination.
                val event = VelmeZoEvent.ReplaceScreen(ToConfirmEmailFragmentAction())
                viewModel.eventChannel.trySend(event)
                return Unit
            }
            else -> {
                val viewModel = target as BodyTypeViewModel
                val throwable = p1 as Throwable
                ErrorLogger.logError(throwable, "Could not save body type")
                // The message comes from the throwable through toErrorMessage, with
                // R.string.could_not_save_data passed as the fallback resource. The error is
                // logged first, so it is recorded even if sending fails.
                val effect = UiEffect.ShowMessage(throwable.toErrorMessage(R.string.could_not_save_data))
                viewModel.events.trySend(effect)
                return Unit
            }
        }
    }
}
