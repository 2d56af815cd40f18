package ads

import android.view.ViewGroup
import androidx.core.view.children
import com.applovin.mediation.ads.MaxAdView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonParser
import com.vellazo.dating.chat.to.meet.R
import androidx.fragment.app.FragmentActivity
import com.vellazo.dating.chat.to.meet.agreement.ui.agreement.AgreementFragment
import com.vellazo.dating.chat.to.meet.agreement.ui.agreement.AgreementUIEvent
import com.vellazo.dating.chat.to.meet.entity.Gender
import money.Money
import start.AppNetwork
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest
import start.Launch

/** D4: the banner, the rewarded ad, the tray, tab and start-up interstitials at their configured thresholds. */
class AdsTest : AppTest() {

    @Test
    fun adsShowWhereTheConfigSays() {
        val events = TimberEvents()
        FirebaseRemoteConfig.published = mapOf("ad_interval_seconds" to "0")
        servers.backend.setFrontParams(JsonParser.parseString("""{"androidAdsAge": [{"Age": 99,
            "AndroidADS_tabs_interstitial": 3, "AndroidADS_TrayOpen_interstitial": 1, "AndroidADS_FirstOpen_interstitial": 1}]}""").asJsonObject)
        AppNetwork(app).signUp("ads@example.com", Gender.FEMALE, 30)
        val controller = Launch.launcher(app)
        val m = Money(app, "ads@example.com").apply { main = controller.get() as FragmentActivity }
        m.settleUntil { m.screen is AgreementFragment }
        (m.screen as AgreementFragment).agreementViewModel.onEvent(AgreementUIEvent.AcceptClick)
        m.at(R.id.dailyRewardFragment)
        // Each ad shown sends its revenue event (Firebase, with value and currency), which Timber logs too.
        val shown = { events.lines.count { it.startsWith("track() event [inter_displayed], params [{value=") } }
        assertEquals(0, shown())
        // The banner stands in MainActivity's container.
        assertTrue(m.main.findViewById<ViewGroup>(R.id.fl_ad_banner)!!.children.any { it is MaxAdView })
        // The x2 offer's video: the rewarded ad through its mediator, with its revenue event.
        m.click(R.id.b_get_reward)
        m.at(R.id.bonusRewardFragment)
        m.click(R.id.b_get_reward)
        m.at(R.id.dailyRewardFragment)
        assertEquals(listOf("track() event [reward_displayed], params [{value=0.0, currency=USD}]"),
            events.lines.filter { it.startsWith("track() event [reward_displayed], params [{") })
        assertEquals(0, shown()) // no interstitial in its place
        // Tabs: the third tab the user selects brings the interstitial, not the first two.
        m.main.onBackPressedDispatcher.onBackPressed()
        m.settleUntil { m.main.findViewById<BottomNavigationView>(R.id.navigation_view) != null }
        val tabs = m.main.findViewById<BottomNavigationView>(R.id.navigation_view)!!
        tabs.selectedItemId = R.id.interactiveFragment
        Launch.settle(2)
        tabs.selectedItemId = R.id.userFragment
        Launch.settle(2)
        assertEquals(0, shown())
        tabs.selectedItemId = R.id.chatsFragment
        m.settleUntil { shown() == 1 }
        assertEquals(1, shown())
        // Back from the background: the tray interstitial (threshold 1).
        controller.pause().stop()
        Launch.settle(2)
        controller.start().resume()
        m.settleUntil { shown() == 2 }
        assertEquals(2, shown())
        // The next start, past the splash with the agreement kept: the start-up interstitial.
        Launch.launcher(app)
        Launch.settleUntil { shown() == 3 }
        assertEquals(3, shown())
    }
}
