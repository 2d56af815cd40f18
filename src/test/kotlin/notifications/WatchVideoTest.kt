package notifications

import android.view.View
import android.widget.TextView
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.notification.domain.usecase.model.PageType
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.watchvideo.WatchVideoDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import start.AppNetwork
import start.AppTest
import start.Launch

/**
 * N3: too few coins to open a liked-me profile: the watch-video dialog; each rewarded ad pays, the first turns
 * the offer to x2, closing then hands the result back to the tab, which opens the profile with the coins earned.
 */
class WatchVideoTest : AppTest() {

    @Test
    fun theAdPaysAndTheUnlockIsRetried() {
        AppNetwork(app).signUp("eve@example.com")
        val eve = servers.backend.user("eve@example.com")!!
        val bob = OtherUser(servers, "bob@example.com").apply { like(eve.publicId) }
        val main = openTabs(app)
        val liked = openNotifications(main).page(PageType.LIKED)
        Launch.settleUntil { liked.items().isNotEmpty() }
        liked.items().single().findViewById<View>(R.id.b_unlock)!!.performClick()
        val tabs = tabsNav(main)
        Launch.settleUntil { main.find<WatchVideoDialog>()?.view?.isShown == true }
        assertEquals(R.id.watchVideoDialog, tabs.currentDestination?.id)
        val dialog = main.find<WatchVideoDialog>()!!.requireView()
        fun text(id: Int) = dialog.findViewById<TextView>(id)!!.text.toString()
        assertEquals("0", text(R.id.tv_money))
        assertEquals(app.getString(R.string.watch_video_money), text(R.id.tv_message))

        dialog.findViewById<View>(R.id.fl_watch_now)!!.performClick()
        Launch.settleUntil { eve.coins == 5L && text(R.id.tv_message) == app.getString(R.string.watch_video_money_x2) }
        assertEquals(listOf(5), eve.bonuses.map { it.second }) // saveBonuses
        assertEquals(app.getString(R.string.watch_video_money_x2), text(R.id.tv_message))
        assertEquals("5", text(R.id.tv_money))

        // Closed after the first ad: the result goes back under the tab's key, and the unlock is tried again.
        dialog.findViewById<View>(R.id.ib_close)!!.performClick()
        Launch.settleUntil { tabs.currentDestination?.id == R.id.profileFragment }
        assertEquals(bob.publicId, tabs.currentBackStackEntry?.arguments?.getString("publicId"))
        assertEquals(0L, eve.coins)
    }
}
