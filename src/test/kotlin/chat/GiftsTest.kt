/*
 * Checks the gift picker from a chat. Bob writes to Eve, the server price for "101" is set to 12,
 * and Eve gets 100 coins. She then opens the gift button. The picker must show two tabs priced
 * "All for 12" and "All for 5". Tapping the first gift of the first page must store a message of
 * type "101" from Eve, charge 12 coins and return to the chat.
 */
package chat

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.gifts.GiftsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import start.AppTest
import start.Launch

/** C4: the gift button of a chat opens the gift picker (tabs with the server's prices); a gift is sent. */
@Config(qualifiers = TALL)
class GiftsTest : AppTest() {

    @Test
    fun aChosenGiftIsSent() {
        val main = ChatShell.toTabs(app, "eve@example.com")
        val bob = Peer(servers, "bob@example.com")
        bob.send("eve@example.com", "Hi Eve!")
        // This price becomes the first tab's "All for 12". The second tab's 5 is not set here.
        servers.backend.setPrice("101", 12)
        // With 100 coins and a price of 12, the expected balance after the gift is 100 − 12 = 88.
        servers.backend.addCoins("eve@example.com", 100)
        val chat = openChat(main, "bob")
        chat.find<View>(R.id.ib_gift).performClick()
        val gifts = ChatShell.waitFor<GiftsFragment>(main)
        val tabs = gifts.find<TabLayout>(R.id.tab_layout)
        Launch.settleUntil { tabs.tabCount == 2 }
        val prices = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.find<TextView>(R.id.tv_description).text.toString() }
        assertEquals(listOf("All for 12", "All for 5"), prices)
        // The first premium gift: sent as a premium gift message, back in the chat.
        Launch.settleUntil { gifts.view?.findViewById<RecyclerView>(R.id.rv_gifts)?.let { it.childCount > 0 } == true } // the tabs' first page
        val grid = gifts.find<RecyclerView>(R.id.rv_gifts)
        // The first cell of the first tab's grid is the gift priced by "101".
        grid.getChildAt(0).performClick()
        // Two messages in all: Bob's "Hi Eve!" and the gift.
        Launch.settleUntil { servers.backend.messages().size == 2 }
        val sent = servers.backend.messages().last()
        // The gift is stored with its code as the message type, sent from Eve's user id.
        assertEquals("101" to servers.backend.user("eve@example.com")!!.userId, sent.type to sent.from)
        assertEquals(88L, servers.backend.user("eve@example.com")!!.coins)
        Launch.settleUntil { ChatShell.nav(main).currentDestination?.id == R.id.chatFragment }
        assertEquals(R.id.chatFragment, ChatShell.nav(main).currentDestination?.id)
    }
}
