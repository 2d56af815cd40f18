/*
 * Checks the search in chats: Eve gets messages from Bob and Carol, opens the search from the
 * chats toolbar, and types "BO". Only Bob's row should be left, so the filter the test expects
 * ignores case. The clear button must empty the field, and tapping the remaining row must open
 * Bob's chat. The peers write after Eve is signed up, and the search only opens once both chats
 * have loaded. The screen is tall so that the list's attached rows are all of its rows.
 */
package chat

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats.ChatsFragment
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.search.SearchChatFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import start.AppTest
import start.Launch

/** C5: search in chats from the chats tab filters the chats by name; the clear button empties the field; a result opens that chat. */
@Config(qualifiers = TALL)
class ChatSearchTest : AppTest() {

    @Test
    fun typingFiltersTheChatsByName() {
        val main = ChatShell.toTabs(app, "eve@example.com")
        val bob = Peer(servers, "bob@example.com")
        Peer(servers, "carol@example.com").send("eve@example.com", "Hi")
        bob.send("eve@example.com", "Hello")
        ChatShell.tab(main, R.id.chatsFragment)
        val chats = ChatShell.waitFor<ChatsFragment>(main)
        // Waiting for both rows makes the search start from a loaded list. Without this, "BO"
        // could match nothing because no chat had arrived yet.
        Launch.settleUntil { chats.find<RecyclerView>(R.id.rv_chats).childCount == 2 }
        chats.find<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.search_chats, 0)
        val search = ChatShell.waitFor<SearchChatFragment>(main)
        search.find<EditText>(R.id.ed_search).setText("BO")
        val list = search.find<RecyclerView>(R.id.rv_chats)
        // This reads only the rows the RecyclerView has attached. With the tall screen, that is
        // every result.
        fun names() = (0 until list.childCount).map { list.getChildAt(it).find<TextView>(R.id.tv_name).text.toString() }
        // Filtering runs after the text changes, so the test settles until the list is reduced to
        // Bob alone.
        Launch.settleUntil { names() == listOf("bob") }
        assertEquals(listOf("bob"), names())
        // The clear button empties the field too; typed again, the result comes back.
        search.find<View>(R.id.ib_clear).performClick()
        // Lets the clear click be handled before the field is read.
        Launch.settle(2)
        assertEquals("", search.find<EditText>(R.id.ed_search).text.toString())
        search.find<EditText>(R.id.ed_search).setText("BO")
        Launch.settleUntil { names() == listOf("bob") }
        // Child 0 is Bob's row, the only result left.
        list.getChildAt(0).performClick()
        Launch.settleUntil { ChatShell.nav(main).currentDestination?.id == R.id.chatFragment }
        // The chat destination carries the peer's publicId as its argument, so Bob's id proves the
        // right chat opened.
        assertEquals(bob.publicId, ChatShell.nav(main).currentBackStackEntry?.arguments?.getString("publicId"))
    }
}
