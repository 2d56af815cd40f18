/*
 * Supplies the profile screens' ProfileComponent by forwarding each getter to the App, to a
 * feature holder's component, or to a small adapter. Four adapters are made once in the
 * constructor; the other getters build a new wrapper or look up a holder on every read. A holder's
 * component must therefore be available when its getter is read, and a cast getter throws
 * ClassCastException if the holder holds another type.
 */
package app.wiring

import adreaction.AdReactionManager
import app.analytics.Logger2
import app.api.SearchNavigation
import app.api.SearchRemoteSource
import app.component.BaseNetworkComponent
import app.component.ComponentScope
import app.config.component.ScreenFactoryHolder
import app.config.component.ViewModelHost
import app.core.SupportedAges
import app.di4.AppComponent as AdReactionComponent
import app.di4.ComponentHolder as AdReactionComponentHolder
import app.domain.contracts.ItemListProvider
import app.domain.contracts.ProfileTextBuilder
import app.navigation.ProfileDialogNavigationImpl
import app.notification.NotificationComponent
import app.notification.NotificationComponentHolder
import app.payment.costs.PaidActionCostProvider
import app.profile.state.ProfileChangesRepository
import app.reaction.ReactionStoreProvider
import app.settings.SettingsStore
import app.state.DataSource2
import com.vellazo.dating.chat.to.meet.App
import contract.CountLabel
import contract.CountRepository
import contract.OnSelectListener
import contract.ProfileComponent
import contract.ProfileListSource
import contract.ProfileUpdater
import contract.UriBuilder
import contract.UriResolver
import di3.Dependencies
import hot.di2.HotComponent
import hot.di2.HotComponentHolder
import navigation.SearchRepository

/**
 * The profile screens' dependencies (contract.ProfileComponent), read from the app and the feature
 * holders on every access; the small adapters are made once per instance.
 */
class NetworkComponentDependencies(
    private val app: App,
    dependencies: ComponentScope<*>,
) : ProfileComponent {
    /**
     * The generic cast is not checked at runtime, so a scope of another type passes here and fails
     * only where its contents are used.
     */
    @Suppress("UNCHECKED_CAST")
    override val dependencies: ComponentScope<out BaseNetworkComponent> =
        dependencies as ComponentScope<out BaseNetworkComponent>

    /**
     * These four objects are created once per instance, so photoRepository, config, preferences
     * and router return the same object on every read.
     */
    private val fileUriResolver = FileUriResolver(app)
    private val appConfigProvider = AppConfigProvider2(app)
    private val navigation = ProfileDialogNavigationImpl()
    private val ages = SupportedAges()

    /**
     * Looks up and casts the screen factory holder's component on each read.
     */
    override val clock: ProfileChangesRepository
        get() = (ScreenFactoryHolder.factory.getComponent() as ViewModelHost).connectivity
    /**
     * A new ProfileListProvider over the current notification component is built on each read.
     */
    override val mediaRepository: ProfileListSource
        get() = ProfileListProvider(NotificationComponentHolder.instance.getComponent() as NotificationComponent)
    override val photoRepository: UriBuilder get() = fileUriResolver
    /**
     * Each read wraps the money-reaction component as it is at that moment.
     */
    override val locationProvider: CountRepository get() = ReactionStoreAdapter(app, ReactionStoreProvider.getComponent())
    /**
     * Each read makes a new resolver that hands every uri to the app's bitmap manager.
     */
    override val settingsRepository: UriResolver get() = UriResolver { uri -> app.bitmapManager.encodeImage(uri) }
    override val config: CountLabel get() = appConfigProvider
    override val networkClient: ProfileTextBuilder get() = app.imageManager
    override val preferences: SearchNavigation get() = navigation
    /**
     * Dependencies.get() is called on each read.
     */
    override val dispatchers: PaidActionCostProvider get() = Dependencies.get().getRepositories()
    override val notifier: SearchRemoteSource get() = app.sessionStore.preferences
    override val authRepository: SettingsStore get() = app.settingStore
    override val cacheStore: DataSource2 get() = app.authProvider.getConfigManager()
    override val logger: ProfileUpdater get() = ProfileEditAdapter(app.userManager)
    override val analytics: Logger2 get() = app.imageCache.getLogger()
    override val router: ItemListProvider get() = ages
    /**
     * Casts the hot holder's component on each read.
     */
    override val formValidator: SearchRepository get() = (HotComponentHolder.factory.getComponent() as HotComponent).repository

    /**
     * The interstitial triggers of the profile (like, hot swipe, open) go to the ad reaction
     * manager.
     */
    override val database: OnSelectListener
        get() = object : OnSelectListener {
            // Resolved when the object is built, which happens on every read of database, so each
            // read makes a new listener bound to the component current at that time.
            private val manager: AdReactionManager =
                (AdReactionComponentHolder.componentFactory.getComponent() as AdReactionComponent).getAnalyticsTracker()

            // The selected text is passed unchanged to onPlacementTriggered.
            override fun onSelected(text: String) = manager.onPlacementTriggered(text)
        }
}
