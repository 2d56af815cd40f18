package com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.daily

internal suspend fun DailyRewardViewModel.loadRewardData() {
    // The claim runs before the reads below; loading mirrors the state's isClaimed flag.
    dailyRewardManager.claimReward()
    rewardItems.value = dailyRewardManager.getRewards()
    loading.value = dailyRewardManager.getState().isClaimed
    analytics.logEvent("daylireward")
}
