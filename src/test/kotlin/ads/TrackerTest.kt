package ads

import android.content.Intent
import android.provider.Settings
import android.widget.Button
import auth.PlayStoreReferrer
import com.fenlavik.tracker.FenlavikTracker
import com.fenlavik.tracker.debugger.TrDebuggerActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.vellazo.dating.chat.to.meet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import start.AppTest
import start.Launch

/** D1: the first start registers the install, asks for its campaign, pings alive; a purchase is reported once. */
@Config(shadows = [PlayStoreReferrer::class])
class TrackerTest : AppTest() {

    @Test
    fun theFirstStartRegistersTheInstall() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-d1")
        PlayStoreReferrer.referrer = "utm_source=google-play&utm_medium=organic"
        Launch.launcher(app)
        Launch.settleUntil(100) { servers.tracker.installs().isNotEmpty() }
        val install = servers.tracker.installs().single()
        assertEquals("device-d1", install.deviceId)
        assertEquals("utm_source=google-play&utm_medium=organic", install.referrer)
        // Organic: the install got no campaign, so the tracker asks /whoami; attribution arrives meanwhile.
        servers.tracker.attribute(install.installGuid, 5, 42, "a1")
        Launch.settleUntil(100) { FenlavikTracker.trackerStateFlow.value?.campaignId == 42 && install.aliveCount > 0 }
        assertTrue(install.whoAmICount > 0 && install.aliveCount > 0)
        val state = FenlavikTracker.trackerStateFlow.value!!
        assertEquals(install.installGuid, state.installGuid) // the GUID kept
        assertEquals(42, state.campaignId)
        assertEquals(install.installGuid, app.getSharedPreferences("com.fenlavik.tracker", 0).getString("installGuid", null))
        // The debugger's test tab registers its purchase; twice is still one order on the server.
        val debugger = Launch.start(Intent(app, TrDebuggerActivity::class.java)).get()
        debugger.findViewById<BottomNavigationView>(R.id.bnvNavigation)!!.selectedItemId = R.id.trTestFragment
        Launch.settleUntil { debugger.findViewById<Button>(R.id.btnRegisterPurchase) != null }
        val register = debugger.findViewById<Button>(R.id.btnRegisterPurchase)!!
        register.performClick()
        Thread.sleep(600)
        register.performClick()
        Launch.settleUntil(60) { servers.tracker.purchases(install.installGuid).isNotEmpty() && FenlavikTracker.purchaseManager.purchases.isEmpty() }
        assertEquals(1, servers.tracker.purchases(install.installGuid).size)
    }
}
