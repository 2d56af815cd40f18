package actions

import app.daily.DailyRewardController
import app.settings.SettingsStore
import com.vellazo.dating.chat.to.meet.interactive.internal.presentation.ui.interactive.InteractiveEffect
import com.vellazo.dating.chat.to.meet.interactive.internal.presentation.ui.interactive.InteractiveViewModel

/**
 * Click on the Interactive tab's daily reward tile: opens the daily reward screen (toolbar mode).
 */
class DailyRewardClickAction(
    private val settingStore: SettingsStore,
    private val dailyRewardManager: DailyRewardController,
    private val viewModel: InteractiveViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.actions.trySend(InteractiveEffect.ShowFullScreen(viewModel.navigationManager.openSearch()))
    }
}
