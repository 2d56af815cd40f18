/*
 * A no-argument factory whose factoryId chooses the result: 0 creates the chat view model from the
 * fragment's publicId, 1 sends ChestGet2xEvent to a handler and returns its Unit, 2 returns the
 * value that LazyValue creates, and any other id returns the done screen's factory.
 */
package app.chatui

import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.gone.DoneFragment
import app.chest.ui.ChestUiEvent
import app.wiring.ActionLambda1
import app.wiring.LazyValue

class ViewModelFactoryLambda(
    @JvmField val receiver: Any,
    @JvmField val factoryId: Int
) : () -> Any {
    override fun invoke(): Any = when (factoryId) {
        0 -> (receiver as ChatFragment).let {
            it.viewModelFactory.create(it.navArgs.publicId)
        }
        1 -> {
            @Suppress("UNCHECKED_CAST")
            val eventHandler = receiver as (ChestUiEvent) -> Unit
            eventHandler(ChestUiEvent.ChestGet2xEvent)
        }
        2 -> LazyValue(ActionLambda1(receiver as App, 0)).create()
        else -> (receiver as DoneFragment).viewModelFactory
    }
}
