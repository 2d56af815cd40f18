package chat

import android.view.View
import com.vellazo.dating.chat.to.meet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import start.AppTest
import start.Launch

/** C2: a chat with no messages (opened from a Hot card) offers say-hello; it sends a start message that shows. */
@Config(qualifiers = TALL)
class ChatSayHelloTest : AppTest() {

    @Test
    fun sayHelloStartsAnEmptyChat() {
        val bob = Peer(servers, "bob@example.com") // a man, so that his card is on Eve's Hot tab
        val main = ChatShell.toTabs(app, "eve@example.com")
        val chat = chatFromHotCard(main)
        Launch.settleUntil { chat.find<View>(R.id.b_say_hello).isShown }
        assertTrue(chat.bubbles().isEmpty())
        chat.find<View>(R.id.b_say_hello).performClick()
        Launch.settleUntil { chat.bubbles().isNotEmpty() }
        Launch.settleUntil { !chat.find<View>(R.id.b_say_hello).isShown }
        assertFalse(chat.find<View>(R.id.b_say_hello).isShown) // the empty chat's offer goes once the hello is sent
        val hello = servers.backend.messages().single()
        assertEquals(listOf(servers.backend.user("eve@example.com")!!.userId, servers.backend.user(bob.email)!!.userId, "105"), listOf(hello.from, hello.to, hello.type))
        assertEquals(listOf(hello.text), chat.bubbles())
    }
}
