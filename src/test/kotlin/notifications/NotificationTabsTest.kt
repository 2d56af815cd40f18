package notifications

import android.view.View
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.notification.domain.usecase.model.PageType
import org.junit.Assert.assertEquals
import org.junit.Test
import start.AppNetwork
import start.AppTest
import start.Launch

/** N1: the notifications screen's four tabs show who the stand-in holds for each; pull to refresh; the empty state and its "find match". */
class NotificationTabsTest : AppTest() {

    @Test
    fun eachTabShowsItsPeople() {
        AppNetwork(app).signUp("eve@example.com")
        val eve = OtherUser(servers, "eve@example.com")
        val bob = OtherUser(servers, "bob@example.com")
        val carl = OtherUser(servers, "carl@example.com")
        val dan = OtherUser(servers, "dan@example.com")
        bob.like(eve.publicId)
        eve.like(carl.publicId)
        eve.like(dan.publicId); dan.like(eve.publicId)
        val main = openTabs(app)
        val screen = openNotifications(main)

        fun names(type: PageType) = screen.page(type).let { page ->
            Launch.settleUntil { page.items().isNotEmpty() }
            page.items().map { it.name() }.sorted()
        }
        assertEquals(listOf("dan"), names(PageType.MATCHES))
        assertEquals(listOf("carl", "dan"), names(PageType.DISLIKED))
        // No visitor: the empty state instead of the list.
        val visitors = screen.page(PageType.FAVOURITE).requireView()
        assertEquals(View.VISIBLE, visitors.findViewById<View>(R.id.g_empty_state)!!.visibility)
        assertEquals(View.GONE, visitors.findViewById<View>(R.id.srl_notifications)!!.visibility)
        // Who liked me; one more comes, and a pull on the list shows the new one.
        assertEquals(listOf("bob", "dan"), names(PageType.LIKED))
        OtherUser(servers, "fred@example.com").like(eve.publicId)
        val liked = screen.page(PageType.LIKED)
        pull(liked.requireView().findViewById<View>(R.id.srl_notifications)!!)
        Launch.settleUntil { liked.items().size == 3 }
        assertEquals(listOf("bob", "dan", "fred"), liked.items().map { it.name() }.sorted())
        // The empty page's "find match" goes to the match game (the hot tab).
        screen.page(PageType.FAVOURITE).requireView().findViewById<View>(R.id.b_find_match)!!.performClick()
        val tabs = tabsNav(main)
        Launch.settleUntil { tabs.currentDestination?.id == R.id.hotFragment }
        assertEquals(R.id.hotFragment, tabs.currentDestination?.id)
    }
}
