package com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.daily

internal suspend fun DailyRewardViewModel.loadRewardData() {
    // The settings are loaded before the reads below; loading (the get button's enabled state)
    // mirrors the state's isAvailable flag.
    dailyRewardManager.refresh()
    rewardItems.value = dailyRewardManager.getRewards()
    loading.value = dailyRewardManager.getState().isAvailable
    analytics.logEvent("daylireward")
}
