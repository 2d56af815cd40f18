package chat

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.uikit.widget.MoneyView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import start.AppTest
import start.Launch

/** C2: a chat from the chats tab: history with "show more", read marks, a sent text that costs coins, a reply. */
@Config(qualifiers = TALL)
class ChatTest : AppTest() {

    @Test
    fun aChatLoadsSendsAndReceives() {
        val main = ChatShell.toTabs(app, "eve@example.com")
        val bob = Peer(servers, "bob@example.com")
        repeat(11) { bob.send("eve@example.com", "m$it"); Thread.sleep(1000) } // a second apart: times are in seconds
        servers.backend.addCoins("eve@example.com", 100)
        val chat = openChat(main, "bob")
        // The history: the last ten of eleven, "show more" shows the rest.
        Launch.settleUntil { chat.bubbles().contains("m10") }
        assertEquals((1..10).map { "m$it" }, chat.bubbles())
        val showMore = chat.find<View>(R.id.b_show_more)
        assertTrue(showMore.isShown)
        showMore.performClick()
        Launch.settleUntil { chat.bubbles().firstOrNull() == "m0" }
        assertEquals("m0", chat.bubbles().first())
        // Seen on the screen, Bob's messages are marked read on the server up to the last one in view.
        val shown = (chat.find<androidx.recyclerview.widget.RecyclerView>(R.id.rv_messages).layoutManager as androidx.recyclerview.widget.LinearLayoutManager)
        fun read() = servers.backend.messages().map { it.readMillis > 0 }
        Launch.settleUntil { read().count { it } == shown.findLastVisibleItemPosition() + 1 }
        assertEquals(List(11) { it <= shown.findLastVisibleItemPosition() }, read())

        // A text typed and sent reaches the server, shows in the chat and costs its price (50 coins).
        chat.find<EditText>(R.id.ed_message).setText("Hello Bob")
        chat.find<View>(R.id.ib_send).performClick()
        Launch.settleUntil { chat.bubbles().lastOrNull() == "Hello Bob" }
        assertEquals("Hello Bob", servers.backend.messages().last().text)
        assertEquals("Hello Bob", chat.bubbles().last())
        // The field is emptied once the send returns, after the bubble shows.
        Launch.settleUntil { chat.find<EditText>(R.id.ed_message).text.isEmpty() }
        assertEquals("", chat.find<EditText>(R.id.ed_message).text.toString())
        Launch.settleUntil { chat.find<MoneyView>(R.id.mv_money).balance == 50L }
        assertEquals(50L, servers.backend.user("eve@example.com")!!.coins)
        assertEquals(50L, chat.find<MoneyView>(R.id.mv_money).balance)

        // Bob's reply comes through the events poll (the typing delay is at most 18 s).
        Thread.sleep(1000) // a second after "Hello Bob": in one second, the two would have the same time, in either order
        bob.send("eve@example.com", "How are you?")
        Launch.settleUntil(120) { chat.bubbles().lastOrNull() == "How are you?" }
        assertEquals("How are you?", chat.bubbles().last())
    }
}
