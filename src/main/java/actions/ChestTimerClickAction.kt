package actions

import com.vellazo.dating.chat.to.meet.interactive.internal.presentation.ui.interactive.InteractiveEffect
import com.vellazo.dating.chat.to.meet.interactive.internal.presentation.ui.interactive.InteractiveViewModel

/**
 * Click on the Interactive tab's chest tile: opens the chest screen.
 */
class ChestTimerClickAction(
    private val viewModel: InteractiveViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.actions.trySend(InteractiveEffect.ShowFullScreen(viewModel.navigationManager.openHelp()))
    }
}
