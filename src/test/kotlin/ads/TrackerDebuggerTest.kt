/*
 * Walks the tracker debugger after a paid-referrer start. The test waits for the server to record
 * one install with one alive ping, then checks the home tab, the log tab and the stat tab. Each
 * test-tab button must change the fake tracker server's counters by exactly one. After the stub
 * backend is chosen, a further alive must reach nothing.
 */
package ads

import android.content.Intent
import android.provider.Settings
import android.widget.TextView
import auth.PlayStoreReferrer
import com.fenlavik.tracker.BackendType
import com.fenlavik.tracker.FenlavikTracker
import com.fenlavik.tracker.debugger.TrDebuggerActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.vellazo.dating.chat.to.meet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import start.AppTest
import start.Launch

/** D2: the tracker debugger's home, log and stat tabs show the tracker's state; the test tab's buttons send what they name. */
@Config(shadows = [PlayStoreReferrer::class])
class TrackerDebuggerTest : AppTest() {

    @Test
    fun theDebuggerShowsAndSends() {
        // A fixed device ID, so the SDK data on the home tab can be matched against it.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-d2")
        PlayStoreReferrer.referrer = "utm_source=partner&utm_medium=cpc&source_id=7&campaign_id=77"
        Launch.launcher(app)
        // Waits up to 100 rounds. singleOrNull gives null for zero installs or several, so the
        // wait ends only on exactly one install that has pinged alive once.
        Launch.settleUntil(100) { servers.tracker.installs().singleOrNull()?.aliveCount == 1 }
        val install = servers.tracker.installs().single()
        assertEquals(77, install.campaignId) // attributed from the referrer at /install
        val debugger = Launch.start(Intent(app, TrDebuggerActivity::class.java)).get()
        val text = { id: Int -> debugger.findViewById<TextView>(id)!!.text.toString() }
        // Selects a bottom navigation item and settles two rounds, so the new tab's fragment has
        // its view before any lookup.
        val tab = { id: Int -> debugger.findViewById<BottomNavigationView>(R.id.bnvNavigation)!!.selectedItemId = id; Launch.settle(2) }
        assertTrue(text(R.id.tvTrackerData).contains(install.installGuid))
        assertTrue(text(R.id.tvSdkData).contains("device-d2"))
        tab(R.id.trLogFragment)
        Launch.settleUntil { debugger.findViewById<TextView>(R.id.tvLog)?.text?.contains("Got installGuid! ${install.installGuid}") == true }
        assertTrue(text(R.id.tvLog).contains("Got installGuid! ${install.installGuid}"))
        tab(R.id.trStatFragment)
        Launch.settleUntil { debugger.findViewById<TextView>(R.id.tvStat)?.text?.contains("INSTALL_SUCCESS") == true }
        assertTrue(text(R.id.tvStat).contains("INSTALL_SUCCESS"))
        tab(R.id.trTestFragment)
        // The test fragment's buttons exist only once its view is attached, so the clicks below
        // wait for that.
        Launch.settleUntil { debugger.findViewById<android.view.View>(R.id.btnSendInstall) != null }
        val click = { id: Int -> debugger.findViewById<android.view.View>(id)!!.performClick(); Launch.settle(2) }
        click(R.id.btnSendInstall)
        // Sending the install answers with a toast that carries the install GUID.
        Launch.settleUntil { ShadowToast.getTextOfLatestToast()?.contains(install.installGuid) == true }
        assertTrue(ShadowToast.getTextOfLatestToast().contains(install.installGuid))
        click(R.id.btnSendWhoAmI)
        Launch.settleUntil { install.whoAmICount == 1 }
        click(R.id.btnSendAlive)
        // The count goes from 1, the start's own ping, to 2.
        Launch.settleUntil { install.aliveCount == 2 }
        click(R.id.btnSendPurchase)
        Launch.settleUntil { servers.tracker.purchases(install.installGuid).size == 1 }
        click(R.id.btnCheckIfOrganic) // the prefilled google-play organic referrer
        Launch.settleUntil { debugger.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        assertEquals("true", debugger.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text.toString())
        click(R.id.rbStub)
        // The backend switch is asynchronous, so the test waits until the SDK config reports the
        // stub mode.
        Launch.settleUntil { FenlavikTracker.getSdkConfig()?.backendType == BackendType.MODE_STUB }
        assertEquals(BackendType.MODE_STUB, FenlavikTracker.getSdkConfig()!!.backendType)
        click(R.id.btnSendAlive) // the stub backend sends nothing
        assertEquals(2, install.aliveCount)
        // The final tally is one whoami, two alive pings and one purchase: each button sent
        // exactly once, and nothing after the switch.
        assertEquals(listOf(1, 2, 1), listOf(install.whoAmICount, install.aliveCount, servers.tracker.purchases(install.installGuid).size))
    }
}
