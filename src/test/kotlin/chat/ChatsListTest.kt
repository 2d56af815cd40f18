package chat

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats.ChatsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import start.AppTest
import start.Launch

/** C1: the chats tab from the start: failed load and retry, empty state, chats, favourite, filter, open, search. */
@Config(qualifiers = TALL)
class ChatsListTest : AppTest() {

    @Test
    fun theChatsTabListsTheConversations() {
        val bob = Peer(servers, "bob@example.com")
        val carol = Peer(servers, "carol@example.com")
        val main = ChatShell.toTabs(app, "eve@example.com")
        servers.backend.failNext("messages/get")
        ChatShell.tab(main, R.id.chatsFragment)
        var chats = ChatShell.waitFor<ChatsFragment>(main)
        Launch.settleUntil { chats.find<View>(R.id.ev_error).isShown }
        assertTrue(chats.find<View>(R.id.ev_error).isShown)
        // Retry: Eve has no chats yet, so the empty state shows.
        chats.find<View>(R.id.b_retry).performClick()
        Launch.settleUntil { chats.find<View>(R.id.g_empty_state).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, chats.find<View>(R.id.g_empty_state).visibility)
        assertEquals(listOf(false, false), listOf(R.id.rv_chats, R.id.rv_want_chat).map { chats.find<View>(it).isShown })

        bob.send("eve@example.com", "Hi Eve!")
        carol.send("eve@example.com", "Hello from Carol")
        // Back to the tab: the list shows both chats (a new one comes with the events poll), each with its last message.
        ChatShell.tab(main, R.id.hotFragment)
        ChatShell.tab(main, R.id.chatsFragment)
        chats = ChatShell.waitFor(main)
        val list = chats.find<RecyclerView>(R.id.rv_chats)
        fun rows() = (0 until list.childCount).map { list.getChildAt(it) }
        fun row(name: String) = rows().first { it.find<TextView>(R.id.tv_name).text == name }
        Launch.settleUntil(100) { rows().size == 2 }
        assertTrue(list.isShown)
        assertEquals(setOf("carol", "bob"), rows().map { it.find<TextView>(R.id.tv_name).text.toString() }.toSet())
        assertEquals("Hi Eve!", row("bob").find<TextView>(R.id.tv_message).text.toString())
        assertEquals("Chats (2)", chats.find<TextView>(R.id.tv_chats).text.toString())
        // Both are unread: the tab's badge counts them, each row says it is Eve's turn.
        val tabs = main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.navigation_view)!!
        Launch.settleUntil { tabs.getBadge(R.id.chatsFragment)?.number == 2 }
        assertEquals(2, tabs.getBadge(R.id.chatsFragment)?.number)
        assertEquals(listOf(true, true), rows().map { it.find<View>(R.id.tv_your_turn).isShown })

        // Bob's star: the server keeps him as a favourite; the favourites filter then shows only him.
        row("bob").find<View>(R.id.ib_favorite).performClick()
        Launch.settleUntil { servers.backend.user("eve@example.com")!!.favourites.isNotEmpty() }
        assertEquals(setOf(servers.backend.user("bob@example.com")!!.userId), servers.backend.user("eve@example.com")!!.favourites)
        chats.find<View>(R.id.s_favorite).performClick()
        Launch.settleUntil { rows().size == 1 }
        assertEquals(listOf("bob"), rows().map { it.find<TextView>(R.id.tv_name).text.toString() })

        // Tapping the row opens Bob's chat.
        rows().single().performClick()
        Launch.settleUntil { ChatShell.nav(main).currentDestination?.id == R.id.chatFragment }
        assertEquals(bob.publicId, ChatShell.nav(main).currentBackStackEntry?.arguments?.getString("publicId"))

        // Back on the list, the toolbar's search opens the search in chats.
        main.onBackPressedDispatcher.onBackPressed()
        chats = ChatShell.waitFor(main)
        chats.find<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.search_chats, 0)
        Launch.settleUntil { ChatShell.nav(main).currentDestination?.id == R.id.searchChatFragment }
        assertEquals(R.id.searchChatFragment, ChatShell.nav(main).currentDestination?.id)
    }
}
