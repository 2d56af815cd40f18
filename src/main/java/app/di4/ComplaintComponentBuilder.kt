package app.di4

import adreaction.AdReactionManager
import ads.AdvertisingInterstitialManager
import android.content.Context
import app.reactions.ReactionStore
import app.state.DataSource2
import dagger.internal.Preconditions
import dagger.internal.Provider

/**
 * The ad-reaction component that DependencyInitializer kind 4 (createComplaintComponent) fills:
 * the reaction store (profileService) and the AdReactionManager (presenter), one each.
 */
class ComplaintComponentBuilder : AppComponent {
    lateinit var reactionDependencies: ReactionDependencies
    lateinit var profileDependencies: ProfileDependencies
    lateinit var profileService: Provider<*>
    lateinit var presenter: Provider<*>

    override fun getBillingManager(): ReactionStore = profileService.get() as ReactionStore

    override fun getAnalyticsTracker(): AdReactionManager = presenter.get() as AdReactionManager

    /** The config manager (thresholds per placement and the ad interval). */
    class ReactionDependencies(private val dependencies: CoreComponent) : Provider<DataSource2> {
        override fun get(): DataSource2 = Preconditions.checkNotNullFromComponent(dependencies.getStorage())
    }

    /** The shared interstitial manager. */
    class ProfileDependencies(private val dependencies: CoreComponent) : Provider<AdvertisingInterstitialManager> {
        override fun get(): AdvertisingInterstitialManager =
            Preconditions.checkNotNullFromComponent(dependencies.getPreferences())
    }

    /** The Context the reaction counters are stored with. */
    class ComplaintStorageProvider(private val dependencies: CoreComponent) : Provider<Context> {
        override fun get(): Context = Preconditions.checkNotNullFromComponent(dependencies.getContext())
    }
}
