package dailyreward

/**
 * The daily reward component (its DailyRewardController) under the name the wiring uses; held by
 * app.di.reward.RewardComponentHolder.componentFactory.
 */
typealias DailyRewardFeatureApi = app.di.reward.RewardComponent
