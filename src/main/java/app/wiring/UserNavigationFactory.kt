package app.wiring

import app.analytics.AppComponent as AnalyticsComponent
import app.analytics.ComponentProvider as AnalyticsComponentProvider
import app.component.BaseComponent
import app.component.SevenApiComponent
import app.di.reward.RewardComponent
import app.di.reward.RewardComponentHolder
import app.di7.AppComponent as ProfileRepositoryComponent
import app.di7.ComponentHolder as ProfileRepositoryComponentHolder
import app.feature.AppComponent as UserFeatureDependencies
import app.notification.NotificationComponent
import app.notification.NotificationComponentHolder
import app.reactions.data.ReactionsApiFactory
import app.reactions.data.ReactionsComponent
import interstitial.InterstitialComponent
import interstitial.InterstitialFeature
import user.UserRepositoryComponentHolder
import user.UserRepositoryFeatureApi

/**
 * Scope of the user screens' holder (app.feature.FeatureComponentHolder): takes its seven feature
 * APIs from their holders when constructed, in the order DailyRewardFeatureFactory expects them
 * (profile repository, user repository, reference data, analytics, ads, notification repository,
 * daily reward). LazyInstanceProvider kind 1 builds it.
 */
class UserNavigationFactory(
    private val block: DailyRewardFeatureFactory,
) : SevenApiComponent<
    ProfileRepositoryComponent,
    UserRepositoryFeatureApi,
    ReactionsComponent,
    AnalyticsComponent,
    InterstitialComponent,
    NotificationComponent,
    RewardComponent,
    UserFeatureDependencies
>(
    ProfileRepositoryComponentHolder.getComponent(),
    UserRepositoryComponentHolder.factory.getComponent(),
    ReactionsApiFactory.factory.getComponent() as BaseComponent,
    AnalyticsComponentProvider.component,
    InterstitialFeature.holder.getComponent(),
    NotificationComponentHolder.get(),
    RewardComponentHolder.componentFactory.getComponent() as BaseComponent,
) {
    override fun factory() = block
}
