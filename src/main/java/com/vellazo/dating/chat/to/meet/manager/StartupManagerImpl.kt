package com.vellazo.dating.chat.to.meet.manager

import app.agreement.AgreementRepository
import app.quiz.model.Choice
import app.settings.SettingsStore
import com.vellazo.dating.chat.to.meet.domain.usecase.ShouldShowDailyRewardUseCase
import kotlin.coroutines.cancellation.CancellationException

/**
 * Picks the full screen shown once the main screen has started: the agreement while it is not
 * accepted (Choice.Yes), else the daily reward when one is due today (Choice.No, the launch time is
 * stored so it shows once a day), else nothing (Choice.Skip, the confirm-e-mail state is re-checked).
 */
class StartupManagerImpl(
    private val settingStore: SettingsStore,
    private val shouldShowDailyRewardUseCase: ShouldShowDailyRewardUseCase,
    private val agreementRepository: AgreementRepository
) : StartupManager {

    override suspend fun initialize(listener: StartupManager.Listener): Boolean {
        if (!agreementRepository.isAgreementApplied()) {
            listener.onItemReady(Choice.Yes)
            return true
        }
        // A failure of the daily-reward check counts as "nothing to show".
        val showDailyReward = runCatching { shouldShowDailyRewardUseCase(Unit) }
            .onFailure { if (it is CancellationException) throw it }
            .getOrDefault(false)
        if (showDailyReward) {
            settingStore.mainDailyRewardLaunchTimeMillis = System.currentTimeMillis()
            listener.onItemReady(Choice.No)
            return true
        }
        listener.onItemReady(Choice.Skip)
        return false
    }
}
