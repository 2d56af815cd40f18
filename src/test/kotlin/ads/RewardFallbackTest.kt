/*
 * Drives RewardAdMediatorImpl directly under Robolectric with a plain Application. A stub logger
 * and a stub revenue listener record into one list, so the order of events can be asserted. With
 * neither manager initialized, handle must fail with the interstitial's error. After the
 * interstitial is initialized against a set-up Activity and polled until ready, the same call must
 * succeed through it.
 */
package ads

import adtracking.AdFreeManager
import android.app.Activity
import android.app.Application
import android.content.Intent
import app.analytics.Logger2
import app.domain.contracts.ResultListener
import com.vellazo.dating.chat.to.meet.ad.mediator.RewardAdMediatorImpl
import com.vellazo.dating.chat.to.meet.advertising.interstitials.internal.manager.AdvertisingInterstitialManagerImpl
import com.vellazo.dating.chat.to.meet.advertising.rewarded.manager.AdvertisingRewardedManagerImpl
import com.vellazo.dating.chat.to.meet.analytics.api.AnalyticsType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** D4 rules: a rewarded placement with no rewarded ad falls back to the interstitial, ad-free or not; without either it fails. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RewardFallbackTest {

    /**
     * Shared by the logger and the listener, and guarded because callbacks may arrive on other
     * threads; the rewarded manager is given a Dispatchers.IO scope.
     */
    private val events = mutableListOf<String>()
    private val logger = object : Logger2 {
        override fun logInfo(message: String) {}
        override fun logError(error: Throwable) {}
        override fun logWarning(message: String) {}
        override fun logEvent(event: String, params: Map<String, Any>?, types: List<AnalyticsType>?) { synchronized(events) { events += event } }
    }
    private val singular = object : ResultListener {
        override fun onIntentResult(intent: Intent) {}
        override fun onAdRevenue(revenue: Double) { synchronized(events) { events += "revenue" } }
    }

    @Test
    fun aRewardedPlacementFallsBackToTheInterstitial() {
        // isAdFree always returns true here, so the successful fallback below shows that the
        // ad-free state does not stop it.
        val interstitial = AdvertisingInterstitialManagerImpl(object : AdFreeManager { override fun isAdFree() = true }, logger, singular)
        val mediator = RewardAdMediatorImpl(AdvertisingRewardedManagerImpl(logger, singular, CoroutineScope(Dispatchers.IO)), interstitial)
        // Neither ad set up: the rewarded failure and then the interstitial's.
        assertEquals("Interstitial ad is not initialized", runBlocking { mediator.handle("profile_reward") }.exceptionOrNull()?.message)
        interstitial.initialize(Robolectric.buildActivity(Activity::class.java).setup().get())
        // Polls at most 50 times, 100 ms apart, for about five seconds. The loop stops early once
        // the interstitial is ready, and it falls through without failing if it never is.
        for (i in 0 until 50) if (interstitial.isReady()) break else Thread.sleep(100)
        // The rewarded ad is not set up: the interstitial shows in its place, although the user is ad-free.
        assertTrue(runBlocking { mediator.handle("profile_reward") }.isSuccess)
        assertEquals(listOf("inter_displayed", "ads_displayed", "inter_displayed", "ads_displayed", "revenue"), synchronized(events) { events.toList() })
    }
}
