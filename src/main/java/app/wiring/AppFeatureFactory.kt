/*
 * Declares the feature component that draws on ten other feature components and yields a
 * ScreenComponent. Each of the ten is fetched through its holder's get() while an instance is
 * being constructed. Those lookups therefore happen once per instance, not on each later use.
 * Their results go to TenApiComponent in left-to-right order.
 */
package app.wiring

import app.analytics.AppComponent as AnalyticsComponent
import di2.AppComponentHolder as AnalyticsComponentHolder
import app.chat.ChatFeatureComponent
import app.chat.ChatFeatureComponentHolder
import app.chest.di.ChestDependencies
import app.chest.di.ChestDependenciesHolder
import app.common.CommonFeatureComponent
import app.common.CommonFeatureComponentHolder
import app.component.TenApiComponent
import app.dailyreward.session.SettingsComponent
import app.dailyreward.session.SettingsComponentHolder
import di2.ScreenComponent
import app.di7.AppComponent as RepositoryComponent
import di2.AppComponentHolder as RepositoryComponentHolder
import app.extra.ExtraFeatureComponent
import app.extra.ExtraFeatureComponentHolder
import app.notification.NotificationComponent
import app.notification.NotificationComponentHolder
import app.reaction.ReactionComponent
import app.reaction.ReactionComponentHolder
import app.shared.SharedFeatureComponent
import app.shared.SharedFeatureComponentHolder

/**
 * The holder arguments line up one for one with the first ten type arguments: the chat component
 * comes first and the common component tenth. ScreenComponent is the eleventh type argument and
 * has no holder argument, so nothing is fetched for it here.
 */
internal class AppFeatureFactory(
    private val block: ScreenComponentBlock
) : TenApiComponent<ChatFeatureComponent, RepositoryComponent, NotificationComponent, ReactionComponent, AnalyticsComponent, ChestDependencies, SettingsComponent, ExtraFeatureComponent, SharedFeatureComponent, CommonFeatureComponent, ScreenComponent>(
    ChatFeatureComponentHolder.get(),
    RepositoryComponentHolder.get(),
    NotificationComponentHolder.get(),
    ReactionComponentHolder.get(),
    AnalyticsComponentHolder.get(),
    ChestDependenciesHolder.get(),
    SettingsComponentHolder.get(),
    ExtraFeatureComponentHolder.get(),
    SharedFeatureComponentHolder.get(),
    CommonFeatureComponentHolder.get()
)
