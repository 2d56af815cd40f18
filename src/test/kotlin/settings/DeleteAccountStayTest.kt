package settings

import android.view.View
import android.widget.TextView
import app.di.AppComponentImpl
import app.navigation4.appComponent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonParser
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest
import start.Launch

/**
 * S5/T5: the start-up fetch brings the remote config (over its in-app defaults) and the custom config (frontParams,
 * the user's age bracket); the delete-account offer shows the custom config's coins and "stay" pays them
 * (saveBonuses), back to the tabs.
 */
class DeleteAccountStayTest : AppTest() {

    @Test
    fun theConfigReachesTheOfferAndStayingPaysItsCoins() {
        val shell = Shell(app, "stan@example.com") {
            FirebaseRemoteConfig.published = mapOf("ad_interval_seconds" to "45")
            servers.backend.setFrontParams(JsonParser.parseString("""{
                "androidAdsAge": [{"Age": 25, "AndroidADS_tabs_interstitial": 2}, {"Age": 40, "AndroidADS_tabs_interstitial": 4}],
                "androidReward": {"deleteAccountReward": 70}
            }""").asJsonObject)
        }
        val config = (app.appComponent as AppComponentImpl).dataSourceProvider.get()
        assertEquals(45_000L, config.getAdInterval())
        assertEquals("0.15", FirebaseRemoteConfig.getInstance().getString("google_play_commission")) // in-app default
        assertEquals(4, config.getScope().adsTabsInterstitial) // a user of 30: the bracket up to 40

        val offer = DeleteAccount.open(shell).requireView()
        assertEquals("70", offer.findViewById<TextView>(R.id.tv_coin)!!.text.toString())
        assertTrue(offer.findViewById<TextView>(R.id.tv_description)!!.text.contains("70 coins"))
        offer.findViewById<View>(R.id.b_get)!!.performClick()
        // Back on a fresh tabs screen, at the first tab.
        Launch.settleUntil { shell.currentTab() is HotFragment && shell.currentTab()?.view != null }
        assertTrue(shell.currentTab() is HotFragment)
        val me = servers.backend.user("stan@example.com")!!
        assertEquals(70L, me.coins)
        assertTrue(me.frontendData!!.contains("\"isDeleteAccountRewarded\":true"))
    }
}
