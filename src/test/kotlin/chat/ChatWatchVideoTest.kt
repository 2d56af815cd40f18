package chat

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.entity.Gender
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import profile.Person
import start.AppTest
import start.Launch

/** C2: with too few coins, "open" on the other user's locked photo in the chat's header opens the watch-video dialog. */
@Config(qualifiers = TALL)
class ChatWatchVideoTest : AppTest() {

    @Test
    fun aLockedPhotoWithTooFewCoinsOffersTheVideo() {
        Person(servers.backendUrl, "bob@example.com", Gender.MALE, 35).uploadPhotos(3)
        val main = ChatShell.toTabs(app, "eve@example.com")
        val chat = chatFromHotCard(main)
        val photos = chat.find<RecyclerView>(R.id.rv_profile)
        // Eve has fewer than three photos of her own, so Bob's photo shows locked, with its "open" button.
        Launch.settleUntil { (0 until photos.childCount).any { photos.getChildAt(it).findViewById<View>(R.id.button) != null } }
        (0 until photos.childCount).map { photos.getChildAt(it) }.first { it.findViewById<View>(R.id.button) != null }
            .find<View>(R.id.button).performClick()
        Launch.settleUntil { ChatShell.nav(main).currentDestination?.id == R.id.watchVideoDialog }
        assertEquals(R.id.watchVideoDialog, ChatShell.nav(main).currentDestination?.id)
        assertEquals(0L, servers.backend.user("eve@example.com")!!.coins)
    }
}
