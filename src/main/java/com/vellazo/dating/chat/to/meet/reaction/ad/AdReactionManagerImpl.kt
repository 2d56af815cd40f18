/*
 * Counts triggers of named ad placements and shows an interstitial once a placement's count
 * reaches its configured threshold. Each call looks up the threshold in DataSource2's scope, then
 * reads and increments that placement's stored counter through ReactionStore. If the ad manager is
 * ready and the configured interval has passed since the last ad, it starts the ad on the IO scope
 * and resets the counter. The last-shown time lives only in this instance.
 */
package com.vellazo.dating.chat.to.meet.reaction.ad

import app.state.DataSource2
import app.util.AppScopes
import ads.AdvertisingInterstitialManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import adreaction.AdReactionManager
import app.reactions.ReactionStore

/**
 * Simple ad reaction manager that shows interstitial ads after a configured number of events
 * of a specific type. The state is persisted so that counters survive application restarts.
 */
internal class AdReactionManagerImpl(
    private val configManager: DataSource2,
    private val interstitialManager: AdvertisingInterstitialManager,
    private val adReactionRepository: ReactionStore,
) : AdReactionManager {

    /**
     * Starts at 0 and is never persisted, so the interval covers only ads shown since this object
     * was created.
     */
    private var lastAdShownTime = 0L

    override fun onPlacementTriggered(placement: String) {
        val config = configManager.getScope()
        val threshold = when (placement) {
            "tabs_interstitial" -> config.adsTabsInterstitial
            "showMoreProfiles_interstitial" -> config.adsShowMoreProfilesInterstitial
            "chatOpen_interstitial" -> config.adsChatOpenInterstitial
            "search_OpenProfile_interstitial" -> config.adsSearchOpenProfileInterstitial
            "brivofen_OpenProfile_interstitial" -> config.adsBrivoFenOpenProfileInterstitial
            "chatMessageLimitInterstitial" -> config.adsChatMessageLimitInterstitial
            "search_UserProfileSwipe_interstitial" -> config.adsSearchUserProfileSwipeInterstitial
            "chat_message_interstitial" -> config.adsChatMessageInterstitial
            "relaunchOpen_interstitial" -> config.adsRelaunchOpenInterstitial
            "search_like_interstitial" -> config.adsSearchLikeInterstitial
            "search_filter_interstitial" -> config.adsSearchFilterInterstitial
            "firstOpen_interstitial" -> config.adsFirstOpenInterstitial
            "chat_back_interstitial" -> config.adsChatBackInterstitial
            "backClose_interstitial" -> config.adsBackCloseInterstitial
            "brivofen_swipe_interstitial" -> config.adsBrivoFenSwipeInterstitial
            "chat_UserProfile2_interstitial" -> config.adsChatUserProfile2Interstitial
            "chat_UserProfile1_interstitial" -> config.adsChatUserProfile1Interstitial
            "trayOpen_interstitial" -> config.adsTrayOpenInterstitial
            else -> 0
        }
        // Unknown placements map to 0, so both they and non-positive thresholds return before the
        // counter is touched.
        if (threshold <= 0) return
        val reactionCount = runBlocking { adReactionRepository.getReactionCount(placement) }
        val newCount = (reactionCount ?: 0) + 1
        runBlocking { adReactionRepository.setReactionCount(placement, newCount) }
        // With threshold 3, the first two triggers only store 1 and 2, and the third stores 3 and
        // may show an ad; if the ad isn't ready or the interval hasn't passed, the count keeps
        // rising and each later trigger tries again.
        if (newCount >= threshold && interstitialManager.isReady()) {
            val now = System.currentTimeMillis()
            if (now - lastAdShownTime > configManager.getAdInterval()) {
                lastAdShownTime = System.currentTimeMillis()
                AppScopes.ioScope.launch {
                    interstitialManager.show(placement, false)
                }
                // Runs right after the launch, without waiting for show to finish, so the count is
                // reset even if the ad never appears.
                runBlocking { adReactionRepository.setReactionCount(placement, 0) }
            }
        }
    }
}
