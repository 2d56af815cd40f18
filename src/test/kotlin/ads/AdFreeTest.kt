/*
 * Checks that a stored ad-free end time holds back every ad. The shadow's onCreate writes an end a
 * day ahead into the settings store before the providers install. The test then allows the tab
 * interstitial from the first selection, with no interval, switches tabs twice, and expects no
 * displayed interstitial and no banner view in the banner container.
 */
package ads

import android.app.Application
import android.view.ViewGroup
import androidx.core.view.children
import com.applovin.mediation.ads.MaxAdView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonParser
import com.vellazo.dating.chat.to.meet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowApplication
import settings.Shell
import start.AppTest
import start.Launch

/** D4: in ad-free time (the test's own setting, stored before the start) no interstitial and no banner show. */
@Config(shadows = [AdFreeTest.AdFreeBeforeStart::class])
class AdFreeTest : AppTest() {

    @Test
    fun interstitialsAreSkippedInAdFreeTime() {
        val events = TimberEvents()
        // With an interval of 0, the time gap between ads cannot be what holds the interstitial
        // back, so a missing interstitial points to the ad-free check.
        FirebaseRemoteConfig.published = mapOf("ad_interval_seconds" to "0")
        servers.backend.setFrontParams(JsonParser.parseString("""{"androidAdsAge": [{"Age": 99, "AndroidADS_tabs_interstitial": 1}]}""").asJsonObject)
        val shell = Shell(app, "free@example.com")
        val tabs = shell.main.findViewById<BottomNavigationView>(R.id.navigation_view)!!
        tabs.selectedItemId = R.id.chatsFragment
        tabs.selectedItemId = R.id.interactiveFragment
        // Three settle rounds give the asynchronous ad loading time to show something before the
        // counts are taken.
        Launch.settle(3)
        assertEquals(0, events.count("inter_displayed"))
        assertFalse(shell.main.findViewById<ViewGroup>(R.id.fl_ad_banner)!!.children.any { it is MaxAdView })
    }

    /** The app's setting store holds an ad-free end a day ahead before App.onCreate reads it; otherwise as start/ProvidersFirst. */
    @Implements(Application::class)
    class AdFreeBeforeStart : ShadowApplication() {
        @RealObject
        private lateinit var application: Application

        @Implementation
        protected fun onCreate() {
            // Set first, so that an uncaught error prints the thread name and the trace to stderr,
            // as Android's log does.
            Thread.setDefaultUncaughtExceptionHandler { thread, error -> System.err.println("FATAL EXCEPTION: " + thread.name); error.printStackTrace() }
            // 86_400_000 ms is 24 hours. commit() writes synchronously, so the value is stored
            // before the app's start goes on.
            application.getSharedPreferences("setting_store", 0).edit()
                .putLong("PREF_KEY_AD_FREE_END_TIME_MILLIS", System.currentTimeMillis() + 86_400_000).commit()
            Launch.installProviders(application)
        }
    }
}
