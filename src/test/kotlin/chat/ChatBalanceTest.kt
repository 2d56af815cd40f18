package chat

import android.view.View
import com.vellazo.dating.chat.to.meet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import start.AppTest
import start.Launch

/** C2: with too few coins a text is refused (InsuficientBalance): the shop opens; the failed text is retried or deleted. */
@Config(qualifiers = TALL)
class ChatBalanceTest : AppTest() {

    @Test
    fun aShortBalanceLeadsToTheShopAndTheTextCanBeRetriedOrDeleted() {
        val main = ChatShell.toTabs(app, "eve@example.com")
        Peer(servers, "bob@example.com").send("eve@example.com", "Hi Eve!")
        var chat = openChat(main, "bob")
        Launch.settleUntil { chat.bubbles().isNotEmpty() }
        chat.send("Hello Bob")
        Launch.settleUntil { ChatShell.nav(main).currentDestination?.id == R.id.shopFragment }
        assertEquals(R.id.shopFragment, ChatShell.nav(main).currentDestination?.id)
        assertEquals(app.getString(R.string.not_enough_coins), ShadowToast.getTextOfLatestToast())
        assertTrue(servers.backend.messages().last().hidden)

        // Back in the chat the text shows as not sent; with coins bought, its retry sends it.
        main.onBackPressedDispatcher.onBackPressed()
        chat = ChatShell.waitFor(main)
        Launch.settleUntil { chat.bubble("Hello Bob")?.findViewById<View>(R.id.b_send)?.isShown == true }
        servers.backend.addCoins("eve@example.com", 50)
        chat.bubble("Hello Bob")!!.find<View>(R.id.b_send).performClick()
        Launch.settleUntil { !servers.backend.messages().last().hidden }
        assertEquals(false, servers.backend.messages().last().hidden)
        assertEquals(0L, servers.backend.user("eve@example.com")!!.coins)
        Launch.settleUntil { chat.bubble("Hello Bob")?.findViewById<View>(R.id.b_send)?.isShown == false }

        // Another refused text is deleted from the chat and on the server.
        chat.send("Are you there?")
        Launch.settleUntil { ChatShell.nav(main).currentDestination?.id == R.id.shopFragment }
        main.onBackPressedDispatcher.onBackPressed()
        chat = ChatShell.waitFor(main)
        Launch.settleUntil { chat.bubble("Are you there?")?.findViewById<View>(R.id.b_delete)?.isShown == true }
        chat.bubble("Are you there?")!!.find<View>(R.id.b_delete).performClick()
        Launch.settleUntil { chat.bubble("Are you there?") == null }
        assertEquals(null, chat.bubble("Are you there?"))
        assertEquals(setOf(servers.backend.user("eve@example.com")!!.userId), servers.backend.messages().last().deletedFor)
    }
}
