/*
 * Turns a component scope and eight feature APIs into the main tabs' MainComponent by building a
 * MainTabsDependencies that also carries the App given at construction. The instance is a
 * nine-argument function object, so a caller runs it as block(scope, apis...), with the argument
 * order fixed by the function type: scope, notification, repository, view-model host, reaction,
 * user, analytics, settings, tabs. MainTabsBlock is an alias of this class.
 */
package app.wiring

import app.analytics.AppComponent as AnalyticsComponent
import app.component.ComponentScope
import app.config.component.ViewModelHost
import app.dailyreward.session.SettingsComponent
import app.di7.AppComponent as RepositoryComponent
import app.notification.NotificationComponent
import app.reaction.ReactionComponent
import di3.MainComponent as TabsComponent
import app.di8.FeatureComponent as UserComponent
import bonus.MainComponent
import com.vellazo.dating.chat.to.meet.App

/** The block MainFeatureFactory runs: the scope and its eight APIs, in type parameter order. */
typealias MainTabsBlock = FeatureGraphFactory2

/**
 * Builds the main tabs' dependencies (BonusComponentHolder's MainComponent) from the scope and the
 * eight feature APIs, in MainFeatureFactory's order. LazyProviderLambda kind 1 reaches it.
 */
class FeatureGraphFactory2(private val app: App) : (
        ComponentScope<MainComponent>,
        NotificationComponent,
        RepositoryComponent,
        ViewModelHost,
        ReactionComponent,
        UserComponent,
        AnalyticsComponent,
        SettingsComponent,
        TabsComponent
        ) -> MainComponent {
    /**
     * Arguments are passed by name, so their order here need not match the parameters; several are
     * renamed on the way, e.g. the analytics API becomes cacheHolder, the settings API
     * navigationApi and the profile repository appComponent.
     */
    override fun invoke(
        dependencies: ComponentScope<MainComponent>,
        notificationRepositoryFeatureApi: NotificationComponent,
        profileRepositoryFeatureApi: RepositoryComponent,
        memoryCacheFeatureApi: ViewModelHost,
        moneyReactionManagerFeatureApi: ReactionComponent,
        userFeatureApi: UserComponent,
        analyticsFeatureApi: AnalyticsComponent,
        navigationFeatureApi: SettingsComponent,
        tabsFeatureApi: TabsComponent
    ): MainComponent = MainTabsDependencies(
        app = app,
        userApi = userFeatureApi,
        cacheHolder = analyticsFeatureApi,
        viewModelHost = memoryCacheFeatureApi,
        dependencies = dependencies,
        moneyReactionManager = moneyReactionManagerFeatureApi,
        notificationComponent = notificationRepositoryFeatureApi,
        tabsApi = tabsFeatureApi,
        navigationApi = navigationFeatureApi,
        appComponent = profileRepositoryFeatureApi
    )
}
