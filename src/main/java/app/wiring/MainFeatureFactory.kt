/*
 * Declares the main-tabs feature component, which draws on eight feature components and yields a
 * MainComponent. Each of the eight is fetched through its holder while an instance is being
 * constructed. factory() then hands back the MainTabsBlock given to the constructor.
 */
package app.wiring

import app.analytics.AppComponent as AnalyticsComponent
import app.analytics.ComponentProvider as AnalyticsComponentHolder
import app.component.EightApiComponent
import app.config.component.ViewModelHost
import app.config.component.ViewModelHostHolder
import app.dailyreward.session.SettingsComponent
import app.dailyreward.session.SettingsComponentHolder
import app.di7.AppComponent as RepositoryComponent
import app.di7.ComponentHolder as RepositoryComponentHolder
import app.notification.NotificationComponent
import app.notification.NotificationComponentHolder
import app.reaction.ReactionComponent
import app.reaction.ReactionComponentHolder
import app.tabs.TabsComponent
import app.tabs.TabsComponentHolder
import app.user.di.UserComponent
import app.user.di.UserComponentHolder
import bonus.MainComponent

/**
 * The holder results are passed in the same order as the first eight type arguments, from
 * notifications to tabs. MainComponent is the ninth type argument and has no holder argument.
 */
internal class MainFeatureFactory(
    private val block: MainTabsBlock
) : EightApiComponent<NotificationComponent, RepositoryComponent, ViewModelHost, ReactionComponent, UserComponent, AnalyticsComponent, SettingsComponent, TabsComponent, MainComponent>(
    NotificationComponentHolder.get(),
    RepositoryComponentHolder.get(),
    ViewModelHostHolder.get(),
    ReactionComponentHolder.get(),
    UserComponentHolder.get(),
    AnalyticsComponentHolder.get(),
    SettingsComponentHolder.get(),
    TabsComponentHolder.get()
) {

    /**
     * Returns the block given at construction, the same object on every call, while the eight
     * holder lookups above have already run once.
     */
    override fun factory() = block
}
