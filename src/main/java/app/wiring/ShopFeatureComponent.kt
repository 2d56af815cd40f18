/*
 * Declares the reward screen dependencies component, which needs the money reaction, analytics and
 * ad APIs.
 */
package app.wiring

import ads.AdComponentHolder
import ads.AdFeatureApi
import analytics.AnalyticsComponentHolder
import analytics.AnalyticsFeatureApi
import network.AppFeatureDependencies
import app.component.ThreeApiComponent
import moneyreaction.MoneyReactionManagerComponentHolder
import moneyreaction.MoneyReactionManagerFeatureApi
import rewards.ui.RewardScreenDependencies

/**
 * The three holder get() calls run at construction, left to right, matching the first three type
 * arguments.
 */
class ShopFeatureComponent(block: HomeFeatureGraphFactory) : ThreeApiComponent<
    MoneyReactionManagerFeatureApi,
    AnalyticsFeatureApi,
    AdFeatureApi,
    RewardScreenDependencies
>(
    MoneyReactionManagerComponentHolder.get(),
    AnalyticsComponentHolder.get(),
    AdComponentHolder.get()
) {
    // The factory is stored under its four-argument function type.
    val block: (
        AppFeatureDependencies<RewardScreenDependencies>,
        MoneyReactionManagerFeatureApi,
        AnalyticsFeatureApi,
        AdFeatureApi
    ) -> RewardScreenDependencies = block
}
