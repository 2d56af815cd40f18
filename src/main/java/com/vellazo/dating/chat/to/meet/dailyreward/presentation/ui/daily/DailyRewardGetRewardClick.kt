/*
 * Receives the selected coins as a daily reward, after a mediator step when the config flag is on,
 * then emits a bonus-screen event.
 */
package com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.daily

import com.vellazo.dating.chat.to.meet.dailyreward.domain.usecase.ReceiveDailyRewardUseCase
import com.vellazo.dating.chat.to.meet.entity.BonusType
import dailyreward.ToBonusRewardFragment

internal suspend fun DailyRewardViewModel.handleGetReward() {
    if (configManager.getScope().enableAndroidNewReward) {
        // getOrThrow rethrows a failed result, so the reward is not received and no event is sent.
        rewardAdMediator.handle("dailyReward_receive").getOrThrow()
    }
    receiveDailyRewardUseCase(
        ReceiveDailyRewardUseCase.Param(
            bonusType = BonusType.DAILY_REWARD,
            coins = selectedCoins,
            is2x = false
        )
    )
    // Sent only after receiving completes; titleResId falls back to 0 when rewardedCount is null.
    events.send(
        DailyRewardEvent.OpenNotifications(
            ToBonusRewardFragment(
                coins = selectedCoins,
                isNavigateToReward = false,
                placement = "dayli_getx2_reward",
                onCloseButtonEvent = "daylireward_GetRewardClose",
                onGetButtonEvent = "daylireward_GetRewardX2",
                titleResId = rewardedCount.value ?: 0
            )
        )
    )
}
