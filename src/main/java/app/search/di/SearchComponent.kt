/*
 * Assembles the search feature's dependencies from the app object and the other features' apis.
 * Each getter returns a field made once at construction, reads the current value from a feature
 * api or the app, or asks a global component holder for its component. No call order is needed
 * among the getters, but adReactionManager and confirmEmailRepository go to their holders on every
 * call.
 */
package app.search.di

import adreaction.AdReactionManager
import app.analytics.AppComponent as AnalyticsFeatureApi
import app.analytics.Logger2
import app.analytics4.TenjinTracker
import app.api.SearchRemoteSource
import app.chat.component.ChatDependencies as ProfilePresentationFeatureApi
import app.component.BaseNetworkComponent
import app.component.ComponentScope
import app.config.component.ViewModelHost as MemoryCacheFeatureApi
import app.core.SupportedAges
import app.di.component.ComponentDependencies as SearchDomainFeatureApi
import app.di2.ConfigComponent
import app.di4.AppComponent as AdReactionComponent
import app.di4.ComponentHolder as AdReactionComponentHolder
import app.di7.AppComponent as ProfileRepositoryFeatureApi
import app.di8.ConfirmEmailRepository
import app.di8.FeatureComponent
import app.di8.FeatureComponentHolder
import app.domain.contracts.ItemListProvider
import app.domain.contracts.ProfileTextBuilder
import app.domain.contracts.UserRepository
import app.hot.di.ProfileListSource
import app.navigation.ProfileFlowNavigationImpl
import app.navigation5.ProfileNavigator
import app.notification.NotificationComponent as NotificationRepositoryFeatureApi
import app.profile.mapper.ProfileMapper
import app.profile.state.ProfileChangesRepository
import app.reaction.ReactionComponent as MoneyReactionManagerFeatureApi
import app.reaction.ReactionState
import app.search2.ProfileSearchRepository
import app.settings.SettingsStore
import app.state.DataSource2
import app.wiring.ProfileListProvider2
import com.vellazo.dating.chat.to.meet.App

/**
 * The search component's dependencies (the D of StoreProvider's holder), built by FullFeatureFactory
 * from the feature apis in this order: what a feature api holds is read from it on every call; the
 * user, settings, texts and install tracker come from the app, the ad reaction manager and the
 * e-mail confirmation from their holders. The navigator, the liked-profiles source and the age list
 * are made once per instance.
 */
class SearchComponent(
    private val app: App,
    private val analyticsFeatureApi: AnalyticsFeatureApi,
    private val configFeatureApi: ConfigComponent,
    private val searchDomainFeatureApi: SearchDomainFeatureApi,
    private val memoryCacheFeatureApi: MemoryCacheFeatureApi,
    dependencies: ComponentScope<*>,
    private val moneyReactionManagerFeatureApi: MoneyReactionManagerFeatureApi,
    notificationRepositoryFeatureApi: NotificationRepositoryFeatureApi,
    private val profilePresentationFeatureApi: ProfilePresentationFeatureApi,
    private val profileRepositoryFeatureApi: ProfileRepositoryFeatureApi,
) : SearchDependencies {
    /**
     * The incoming scope is stored under the narrower type SearchDependencies requires; the cast
     * is unchecked, so a scope for another component type is not caught here but only where its
     * contents are used.
     */
    @Suppress("UNCHECKED_CAST")
    override val dependencies: ComponentScope<out BaseNetworkComponent> =
        dependencies as ComponentScope<out BaseNetworkComponent>

    /**
     * Made once per instance, so every profileNavigator() call returns this same navigator.
     */
    private val navigator = ProfileFlowNavigationImpl()
    /**
     * The notification api is used only here, so this liked-profiles source holds the only
     * reference to it that the class keeps.
     */
    private val profileListSource = ProfileListProvider2(notificationRepositoryFeatureApi)
    /**
     * One SupportedAges instance serves as the item list provider for the object's whole lifetime.
     */
    private val ages = SupportedAges()

    /**
     * Profile texts come from the app's imageManager, read again on each call.
     */
    override fun profileTextBuilder(): ProfileTextBuilder = app.imageManager

    override fun profileNavigator(): ProfileNavigator = navigator

    override fun settingsStore(): SettingsStore = app.settingStore

    override fun profileSearchRepository(): ProfileSearchRepository = searchDomainFeatureApi.getPrimaryComponent()

    override fun searchRemoteSource(): SearchRemoteSource = profileRepositoryFeatureApi.preferences

    /**
     * Read from the memory cache api's connectivity property on each call, not kept.
     */
    override fun profileChangesRepository(): ProfileChangesRepository = memoryCacheFeatureApi.connectivity

    /**
     * Goes through the global ad reaction holder and casts what it returns; a component of another
     * type throws ClassCastException here.
     */
    override fun adReactionManager(): AdReactionManager =
        (AdReactionComponentHolder.componentFactory.getComponent() as AdReactionComponent).getAnalyticsTracker()

    override fun reactionState(): ReactionState = moneyReactionManagerFeatureApi.getReactionState()

    override fun profilesSource(): ProfileListSource = profileListSource

    override fun profileMapper(): ProfileMapper = profilePresentationFeatureApi.getChatRouter()

    /**
     * The e-mail confirmation repository is likewise fetched from its global holder and cast on
     * every call.
     */
    override fun confirmEmailRepository(): ConfirmEmailRepository =
        (FeatureComponentHolder.factory.getComponent() as FeatureComponent).confirmEmailRepository

    override fun dataSource2(): DataSource2 = configFeatureApi.getConfigManager()

    override fun logger2(): Logger2 = analyticsFeatureApi.getLogger()

    override fun itemListProvider(): ItemListProvider = ages

    /**
     * The user repository and the install tracker below are read from the app's userManager and
     * trackingComponent each time.
     */
    override fun userEditService(): UserRepository = app.userManager

    override fun appConfigProvider(): TenjinTracker = app.trackingComponent.tracker
}
