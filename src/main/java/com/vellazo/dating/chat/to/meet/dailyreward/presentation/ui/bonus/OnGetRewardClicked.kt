/*
 * Handles the get-reward tap. It logs the button event, awaits the ad handler for the placement
 * and records a doubled reward. It then sends an event that tells the screen whether to navigate
 * to settings.
 */
package com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.bonus

import com.vellazo.dating.chat.to.meet.dailyreward.domain.usecase.ReceiveDailyRewardUseCase
import com.vellazo.dating.chat.to.meet.entity.BonusType

suspend fun BonusRewardViewModel.onGetRewardClicked() {
    analytics.logEvent(onGetButtonEvent)
    rewardAdMediator.handle(placement)

    // Runs only after handle returns, and rewardId is passed as the coin count.
    receiveDailyRewardUseCase.invoke(
        ReceiveDailyRewardUseCase.Param(
            bonusType = BonusType.REWARD,
            coins = rewardId,
            is2x = true
        )
    )

    events.send(
        if (navigateAfterReward) {
            BonusRewardEvent.NavigateTo(dailyRewardNavigationManager.toSettingsDirections())
        } else {
            BonusRewardEvent.None
        }
    )
}
