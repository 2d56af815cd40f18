/*
 * Declares the feature graph that needs eight feature APIs and yields the ninth type, the screen
 * dependencies. Each API is taken from its own component holder, and the graph is built by the
 * FeatureGraphFactory given at construction.
 */
package app.wiring

import ads.AdComponentHolder
import ads.AdFeatureApi
import app.analytics.ComponentProvider as AnalyticsComponentHolder
import analytics.AnalyticsFeatureApi
import chatrepository.ChatRepositoryComponentHolder
import chatrepository.ChatRepositoryFeatureApi
import app.component.ComponentScope
import app.component.EightApiComponent
import memorycache.MemoryCacheComponentHolder
import memorycache.MemoryCacheFeatureApi
import moneyreaction.MoneyReactionManagerComponentHolder
import moneyreaction.MoneyReactionManagerFeatureApi
import notificationrepository.NotificationRepositoryComponentHolder
import notificationrepository.NotificationRepositoryFeatureApi
import profilerepository.ProfileRepositoryComponentHolder
import profilerepository.ProfileRepositoryFeatureApi
// The first api is the hot repository's and the dependencies are the hot screen's (FeatureGraphFactory).
import hot.di2.HotComponentHolder as ReactionComponentHolder
import hot.di2.HotComponent as ReactionFeatureApi
import app.hot.di.ScreenDependencies as RewardCatalogApi

/**
 * The eight holder get() calls run when this component is constructed, left to right in the listed
 * order. Their results line up with the first eight type arguments in that same order, so adding
 * or moving an API means changing both lists together.
 */
class AppFeatureComponent(
    private val block: FeatureGraphFactory
) : EightApiComponent<
    ReactionFeatureApi,
    MemoryCacheFeatureApi,
    MoneyReactionManagerFeatureApi,
    AnalyticsFeatureApi,
    NotificationRepositoryFeatureApi,
    ProfileRepositoryFeatureApi,
    AdFeatureApi,
    ChatRepositoryFeatureApi,
    RewardCatalogApi
>(
    ReactionComponentHolder.get(),
    MemoryCacheComponentHolder.get(),
    MoneyReactionManagerComponentHolder.get(),
    AnalyticsComponentHolder.get(),
    NotificationRepositoryComponentHolder.get(),
    ProfileRepositoryComponentHolder.get(),
    AdComponentHolder.get(),
    ChatRepositoryComponentHolder.get()
) {
    // Returns the same factory object on every call.
    override fun factory() = block
}
