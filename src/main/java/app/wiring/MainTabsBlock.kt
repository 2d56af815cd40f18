package app.wiring

import app.analytics.AppComponent as AnalyticsComponent
import app.component.ComponentScope
import app.config.component.ViewModelHost
import app.dailyreward.session.SettingsComponent
import app.di7.AppComponent as RepositoryComponent
import app.notification.NotificationComponent
import app.reaction.ReactionComponent
import app.tabs.TabsComponent
import app.user.di.UserComponent
import bonus.MainComponent
import com.vellazo.dating.chat.to.meet.App

/**
 * MainFeatureFactory's block: takes the scope and the eight apis in MainFeatureFactory's order and
 * builds the main tabs' dependencies (the MainComponent of BonusComponentHolder). A new object on
 * every call.
 */
class MainTabsBlock(private val app: App) : (
    ComponentScope<MainComponent>,
    NotificationComponent,
    RepositoryComponent,
    ViewModelHost,
    ReactionComponent,
    UserComponent,
    AnalyticsComponent,
    SettingsComponent,
    TabsComponent,
) -> MainTabsDependencies {
    override fun invoke(
        dependencies: ComponentScope<MainComponent>,
        notificationComponent: NotificationComponent,
        repositoryComponent: RepositoryComponent,
        viewModelHost: ViewModelHost,
        reactionComponent: ReactionComponent,
        userComponent: UserComponent,
        analyticsComponent: AnalyticsComponent,
        settingsComponent: SettingsComponent,
        tabsComponent: TabsComponent,
    ): MainTabsDependencies = MainTabsDependencies(
        app = app,
        userApi = userComponent,
        cacheHolder = analyticsComponent,
        viewModelHost = viewModelHost,
        dependencies = dependencies,
        moneyReactionManager = reactionComponent,
        notificationComponent = notificationComponent,
        tabsApi = tabsComponent,
        navigationApi = settingsComponent,
        appComponent = repositoryComponent,
    )
}

/** The name LazyProviderLambda builds MainFeatureFactory's block under. */
typealias FeatureGraphFactory2 = MainTabsBlock
