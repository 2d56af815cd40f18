package app.wiring

import app.analytics.AppComponent as AnalyticsFeatureApi
import app.analytics.ComponentProvider as AnalyticsComponentProvider
import app.chat.component.ChatComponentHolder
import app.chat.component.ChatDependencies as ProfilePresentationFeatureApi
import app.component.EightApiComponent
import app.config.component.ScreenFactoryHolder
import app.config.component.ViewModelHost as MemoryCacheFeatureApi
import app.di.component.ComponentDependencies as SearchDomainFeatureApi
import app.di.component.ComponentHolder as SearchDomainComponentHolder
import app.di2.ConfigComponent
import app.di2.DependencyGraph
import app.di7.AppComponent as ProfileRepositoryFeatureApi
import app.di7.ComponentHolder as ProfileRepositoryComponentHolder
import app.notification.NotificationComponent as NotificationRepositoryFeatureApi
import app.notification.NotificationComponentHolder
import app.reaction.ReactionComponent
import app.reaction.ReactionStoreProvider
import app.search.di.SearchDependencies

/**
 * The dependencies of the search feature (StoreProvider's holder). Its eight feature APIs are taken
 * from their holders when this definition is constructed, in the order block (a FullFeatureFactory)
 * receives them after the scope; a holder whose component is of another type throws there.
 */
@Suppress("UNCHECKED_CAST")
class SearchComponentDefinition(
    private val block: FullFeatureFactory,
) : EightApiComponent<
    SearchDomainFeatureApi,
    ProfileRepositoryFeatureApi,
    MemoryCacheFeatureApi,
    ReactionComponent,
    AnalyticsFeatureApi,
    NotificationRepositoryFeatureApi,
    ProfilePresentationFeatureApi,
    ConfigComponent,
    SearchDependencies
>(
    SearchDomainComponentHolder.componentHolder.getComponent() as SearchDomainFeatureApi,
    ProfileRepositoryComponentHolder.getComponent(),
    ScreenFactoryHolder.factory.getComponent() as MemoryCacheFeatureApi,
    ReactionStoreProvider.getComponent(),
    AnalyticsComponentProvider.component,
    NotificationComponentHolder.get(),
    ChatComponentHolder.factory.getComponent(),
    DependencyGraph.get() as ConfigComponent,
) {
    override fun factory() = block
}
