package chat

import android.content.Intent
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.vellazo.dating.chat.to.meet.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import start.AppTest
import start.Launch

/** C6: the latest chats become launcher shortcuts when the list loads; a shortcut opens its chat. */
@Config(qualifiers = TALL)
class ChatShortcutsTest : AppTest() {

    @Test
    fun theLatestChatsBecomeShortcuts() {
        val main = ChatShell.toTabs(app, "eve@example.com")
        val bob = Peer(servers, "bob@example.com")
        bob.send("eve@example.com", "Hi Eve!")
        Peer(servers, "carol@example.com").send("eve@example.com", "Hello")
        ChatShell.tab(main, R.id.chatsFragment)
        Launch.settleUntil { ShortcutManagerCompat.getDynamicShortcuts(app).size == 2 }
        val shortcuts = ShortcutManagerCompat.getDynamicShortcuts(app)
        assertEquals(setOf("carol", "bob"), shortcuts.map { it.shortLabel.toString() }.toSet())
        // The launcher starts the shortcut's intent in a new task (the app's task cleared): it opens Bob's chat.
        val intent = shortcuts.single { it.shortLabel == "bob" }.intent
        ChatShell.controller.pause().stop().destroy()
        val opened = Launch.start(intent).get() as FragmentActivity
        val host = opened.supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment
        Launch.settleUntil { host.navController.currentDestination?.id == R.id.chatFragment }
        assertEquals(bob.publicId, host.navController.currentBackStackEntry?.arguments?.getString("publicId"))
    }
}
