/*
 * Opens Eve's chat with Bob from the main tabs and follows each way out of it: the favourite menu
 * item, the complaint item, the avatar, and two parts of the profile header. After each navigation
 * the destination and its publicId argument are checked against Bob. Back then returns to the
 * chat, and the ChatFragment that ChatShell.waitFor hands back becomes the chat for the next step.
 */
package chat

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import start.AppTest
import start.Launch

/** C2: a chat's menu (favourite, complain) and its header (profile, album) lead where they say, for that user. */
@Config(qualifiers = TALL)
class ChatMenuTest : AppTest() {

    @Test
    fun theMenuAndHeaderLeadWhereTheySay() {
        val main = ChatShell.toTabs(app, "eve@example.com")
        val bob = Peer(servers, "bob@example.com")
        bob.send("eve@example.com", "Hi Eve!")
        var chat = openChat(main, "bob")
        fun nav() = ChatShell.nav(main)
        // Waits for the destination, asserts it, and returns the publicId argument that the
        // navigation passed to it.
        fun arrived(id: Int): String? {
            Launch.settleUntil { nav().currentDestination?.id == id }
            assertEquals(id, nav().currentDestination?.id)
            return nav().currentBackStackEntry?.arguments?.getString("publicId")
        }
        // Views are looked up on the fragment that waitFor returns after back, not on the one held
        // before leaving the chat.
        fun back(): ChatFragment { main.onBackPressedDispatcher.onBackPressed(); return ChatShell.waitFor(main) }
        val toolbar = chat.find<Toolbar>(R.id.toolbar)
        // Waits until the favourite item is both shown and enabled, since a disabled menu item is
        // not performed.
        Launch.settleUntil { toolbar.menu.findItem(R.id.add_to_favorite).isVisible && toolbar.menu.findItem(R.id.add_to_favorite).isEnabled }
        toolbar.menu.performIdentifierAction(R.id.add_to_favorite, 0)
        Launch.settleUntil { servers.backend.user("eve@example.com")!!.favourites.isNotEmpty() }
        assertEquals(setOf(servers.backend.user("bob@example.com")!!.userId), servers.backend.user("eve@example.com")!!.favourites)
        // Once the favourite is stored, the menu swaps in the remove item.
        Launch.settleUntil { toolbar.menu.findItem(R.id.remove_from_favorite).isVisible }
        assertEquals(true, toolbar.menu.findItem(R.id.remove_from_favorite).isVisible)

        toolbar.menu.performIdentifierAction(R.id.complain, 0)
        assertEquals(bob.publicId, arrived(R.id.complaintFragment))
        chat = back()
        chat.find<View>(R.id.iv_avatar).performClick()
        assertEquals(bob.publicId, arrived(R.id.profileFragment))
        chat = back()
        val header = chat.find<RecyclerView>(R.id.rv_profile)
        Launch.settleUntil { header.childCount > 0 }
        header.getChildAt(0).find<View>(R.id.image_view_a).performClick()
        assertEquals(bob.publicId, arrived(R.id.profileFragment))
        chat = back()
        // The header is found again on the chat returned by back, because the earlier reference
        // belongs to the fragment that was left.
        chat.find<RecyclerView>(R.id.rv_profile).getChildAt(0).find<View>(R.id.fl_frame).performClick()
        assertEquals(bob.publicId, arrived(R.id.photoAlbumFragment))
    }
}
