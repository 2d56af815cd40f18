package notifications

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.notification.domain.usecase.model.PageType
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.notifications.NotificationsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppNetwork
import start.AppTest
import start.Launch

/** N2: from a tab: like (mark and server), open the chat, open the profile, unlock a liked-me profile with coins. */
class TabActionsTest : AppTest() {

    @Test
    fun likeChatProfileAndUnlockFromATab() {
        AppNetwork(app).signUp("eve@example.com")
        servers.backend.addCoins("eve@example.com", 8)
        val eve = servers.backend.user("eve@example.com")!!
        val bob = OtherUser(servers, "bob@example.com").apply { like(eve.publicId) }
        val fred = OtherUser(servers, "fred@example.com").apply { visit(eve.publicId) }
        val main = openTabs(app)
        openNotifications(main)
        val nav = mainNav(main)
        // The screen's views come again after a screen over it closes: read them afresh each time.
        fun page(type: PageType) = main.find<NotificationsFragment>()!!.page(type).also { page -> Launch.settleUntil { page.items().isNotEmpty() } }
        fun fredItem() = page(PageType.FAVOURITE).items().single()

        // Like a visitor: the server records it, the heart is tinted.
        fredItem().findViewById<View>(R.id.iv_like)!!.performClick()
        val fredId = servers.backend.user("fred@example.com")!!.userId
        Launch.settleUntil { fredId in eve.iLike && fredItem().findViewById<ImageView>(R.id.iv_like)!!.imageTintList != null }
        assertTrue(fredId in eve.iLike)
        assertNotNull(fredItem().findViewById<ImageView>(R.id.iv_like)!!.imageTintList)
        // Its chat icon opens the chat with that user, its photo that user's profile.
        fredItem().findViewById<View>(R.id.iv_chat)!!.performClick()
        Launch.settleUntil { nav.currentDestination?.id == R.id.chatFragment }
        assertEquals(fred.publicId, nav.currentBackStackEntry?.arguments?.getString("publicId"))
        main.onBackPressedDispatcher.onBackPressed()
        Launch.settleUntil { main.find<NotificationsFragment>()?.view?.isShown == true }
        fredItem().findViewById<View>(R.id.fl_image)!!.performClick()
        Launch.settleUntil { nav.currentDestination?.id == R.id.profileFragment }
        assertEquals(fred.publicId, nav.currentBackStackEntry?.arguments?.getString("publicId"))
        main.onBackPressedDispatcher.onBackPressed()
        Launch.settleUntil { main.find<NotificationsFragment>()?.view?.isShown == true }

        // Bob liked me and I have not liked him: locked (no chat, no like, "open" for its price); opened with coins.
        val item = page(PageType.LIKED).items().single()
        assertFalse(item.findViewById<View>(R.id.iv_chat)!!.isShown)
        val open = item.findViewById<TextView>(R.id.b_unlock)!!
        assertTrue(open.isShown && open.text.contains("5"))
        open.performClick()
        val tabs = tabsNav(main)
        Launch.settleUntil { tabs.currentDestination?.id == R.id.profileFragment }
        assertEquals(bob.publicId, tabs.currentBackStackEntry?.arguments?.getString("publicId"))
        assertEquals(3L, eve.coins)
        assertTrue(eve.frontendData.orEmpty().contains(servers.backend.user("bob@example.com")!!.userId))
    }
}
