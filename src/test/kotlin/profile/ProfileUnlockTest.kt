package profile

import android.view.View
import androidx.fragment.app.DialogFragment
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.entity.Gender
import com.vellazo.dating.chat.to.meet.uikit.widget.MoneyView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import profile.Shell.Companion.loaded
import profile.Shell.Companion.shown
import start.AppNetwork
import start.AppTest
import start.Launch

/**
 * P4: "open" on the blocked photos with too few coins (paidAction answers 70000) opens the watch-video dialog; its
 * (stand-in) rewarded ad pays, the unlock is tried again and now charged: the photos show, the balance went down.
 */
class ProfileUnlockTest : AppTest() {

    @Test
    fun blockedPhotosAreUnlockedAfterTheRewardedAd() {
        Person(servers.backendUrl, "bob@example.com", Gender.MALE, 35).uploadPhotos(3)
        AppNetwork(app).signUp("eve@example.com", Gender.FEMALE, 30)
        val eve = servers.backend.user("eve@example.com")!!
        val shell = ProfileSteps.startToTabs(app)
        val profile = shell.openFromHotCard()
        val block = profile.requireView().findViewById<View>(R.id.ubv_block)!!
        Launch.settleUntil { block.visibility == View.VISIBLE }
        block.findViewById<View>(R.id.b_open)!!.performClick()
        Launch.settleUntil { shell.tabs.navController.currentDestination?.id == R.id.watchVideoDialog }
        assertEquals(R.id.watchVideoDialog, shell.tabs.navController.currentDestination?.id)
        assertEquals(0L, eve.coins)
        Launch.settleUntil { shell.tabs.childFragmentManager.fragments.any { it is DialogFragment && it.view != null } }
        val dialog = shell.tabs.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        // The first ad pays and the dialog offers the doubled reward; after that one it hands back to the profile.
        val watch = dialog.requireView().findViewById<View>(R.id.fl_watch_now)!!
        watch.performClick()
        Launch.settleUntil(100) { eve.bonuses.size == 1 }
        Launch.settle(2)
        watch.performClick()
        Launch.settleUntil(100) { shell.tabs.shown()?.view?.findViewById<View>(R.id.ubv_block)?.visibility == View.GONE }
        val view = loaded(shell.tabs).requireView()
        assertEquals(View.GONE, view.findViewById<View>(R.id.ubv_block)!!.visibility)
        val bobUserId = servers.backend.user("bob@example.com")!!.userId
        assertTrue(eve.frontendData.orEmpty().contains(bobUserId))
        assertTrue(eve.bonuses.isNotEmpty())
        assertEquals(eve.bonuses.sumOf { it.second } - 5L, eve.coins)
        Launch.settleUntil { view.findViewById<MoneyView>(R.id.mv_money)!!.balance == eve.coins }
        assertEquals(eve.coins, view.findViewById<MoneyView>(R.id.mv_money)!!.balance)
    }
}
