package app.wiring

import ads.AdComponentHolder
import ads.AdFeatureApi
import app.analytics4.AnalyticsComponentHolder
import analytics.AnalyticsFeatureApi
import app.component.ComponentScope
import app.component.ThreeApiComponent
import moneyreaction.MoneyReactionManagerComponentHolder
import moneyreaction.MoneyReactionManagerFeatureApi
import rewards.ui.RewardScreenDependencies

/**
 * Gets three feature APIs from their holders when constructed. Keep the holder calls in the same
 * order as the type parameters and the block parameters.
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
    val block: (
        ComponentScope<RewardScreenDependencies>,
        MoneyReactionManagerFeatureApi,
        AnalyticsFeatureApi,
        AdFeatureApi
    ) -> RewardScreenDependencies = block
}
