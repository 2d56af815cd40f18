/*
 * Builds a new AdReactionManagerImpl on every get(), reading all three providers again at each
 * call.
 */
package presenter

import adreaction.AdReactionManager
import ads.AdvertisingInterstitialManager
import app.reactions.ReactionStore
import app.state.DataSource2
import com.vellazo.dating.chat.to.meet.reaction.ad.AdReactionManagerImpl
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Builds the AdReactionManager over the config manager, the shared interstitial manager and the
 * reaction store.
 */
class ComplaintPresenterProvider(
    private val configManager: Provider<DataSource2>,
    private val interstitialManager: Provider<AdvertisingInterstitialManager>,
    private val reactionStore: Provider<*>,
) : Factory<AdReactionManager> {
    /**
     * reactionStore is typed Provider<*>, so its value is cast to ReactionStore only at run time;
     * a wrong type throws ClassCastException here, not at construction.
     */
    override fun get(): AdReactionManager = AdReactionManagerImpl(
        configManager.get(),
        interstitialManager.get(),
        reactionStore.get() as ReactionStore,
    )
}
