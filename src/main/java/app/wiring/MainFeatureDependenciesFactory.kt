/*
 * Builds the main feature's dependencies from the app and eight feature APIs plus the component
 * scope. It is passed as a nine-argument function so the component machinery can call it once the
 * APIs are ready. Each call returns a new MainFeatureDependencies. The app is captured once, when
 * the factory is created.
 */
package app.wiring

import ads.AdFeatureApi
import analytics.AnalyticsFeatureApi
import com.vellazo.dating.chat.to.meet.App
import network.AppFeatureDependencies
import network.FeatureApi
import memorycache.MemoryCacheFeatureApi
import moneyreaction.MoneyReactionManagerFeatureApi
import navigation.NavigationFeatureApi
import notificationrepository.NotificationRepositoryFeatureApi
import price.PriceFeatureApi
import profilerepository.ProfileRepositoryFeatureApi

class MainFeatureDependenciesFactory(val app: App) : (
    AppFeatureDependencies<out FeatureApi>,
    NotificationRepositoryFeatureApi,
    ProfileRepositoryFeatureApi,
    MemoryCacheFeatureApi,
    MoneyReactionManagerFeatureApi,
    AdFeatureApi,
    AnalyticsFeatureApi,
    PriceFeatureApi,
    NavigationFeatureApi
) -> MainFeatureDependencies {

    /**
     * The parameter order is fixed by the function type this class implements, and it must match
     * the order in which the caller supplies the APIs.
     */
    override fun invoke(
        dependencies: AppFeatureDependencies<out FeatureApi>,
        notificationRepositoryFeatureApi: NotificationRepositoryFeatureApi,
        profileRepositoryFeatureApi: ProfileRepositoryFeatureApi,
        memoryCacheFeatureApi: MemoryCacheFeatureApi,
        moneyReactionManagerFeatureApi: MoneyReactionManagerFeatureApi,
        adFeatureApi: AdFeatureApi,
        analyticsFeatureApi: AnalyticsFeatureApi,
        priceFeatureApi: PriceFeatureApi,
        navigationFeatureApi: NavigationFeatureApi
    ): MainFeatureDependencies {
        // The arguments are reordered to the constructor's order. For example, dependencies, which
        // comes first here, is passed fifth, after app and the ad, analytics and memory cache
        // APIs.
        return MainFeatureDependencies(
            app,
            adFeatureApi,
            analyticsFeatureApi,
            memoryCacheFeatureApi,
            dependencies,
            moneyReactionManagerFeatureApi,
            notificationRepositoryFeatureApi,
            navigationFeatureApi,
            priceFeatureApi,
            profileRepositoryFeatureApi
        )
    }
}
