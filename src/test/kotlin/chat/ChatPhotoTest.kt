package chat

import start.LinuxDup
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.vellazo.dating.chat.to.meet.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import start.AppTest
import start.Launch

/** C3: a photo picked from the gallery (the picker's answer handed back) is sent and shows; a tap opens it full-screen. */
@Config(qualifiers = TALL, shadows = [LinuxDup::class])
class ChatPhotoTest : AppTest() {

    @Test
    fun aPickedPhotoIsSentAndOpens() {
        val main = ChatShell.toTabs(app, "eve@example.com")
        Peer(servers, "bob@example.com").send("eve@example.com", "Hi Eve!")
        val chat = openChat(main, "bob")
        Launch.settleUntil { chat.bubbles().isNotEmpty() }
        chat.chooseImageSource(R.id.iv_gallery)
        Launch.settleUntil { shadowOf(main).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // The gallery answers with a picture of the device.
        val file = File(app.cacheDir, "picked.jpg")
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        Launch.settleUntil { servers.backend.messages().any { it.type == "1" } }
        val photo = servers.backend.messages().single { it.type == "1" }
        assertNotNull(servers.backend.photo(servers.backend.user("eve@example.com")!!.userId, photo.text))
        // The sent photo shows in the chat; tapped, it opens full-screen with its address.
        val list = chat.find<RecyclerView>(R.id.rv_messages)
        fun photoView() = (0 until list.childCount).firstNotNullOfOrNull { list.getChildAt(it).findViewById<View>(R.id.iv_photo) }
        // Until the send's answer comes, the bubble shows the picked file; then the server's photo takes its place.
        Launch.settleUntil { chat.chatViewModel.messages.value.toString().let { photo.text in it && "cache/picked" !in it } }
        Launch.settleUntil { (list.adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList.toString().let { photo.text in it && "cache/picked" !in it } && !list.hasPendingAdapterUpdates() && photoView() != null }
        photoView()!!.performClick()
        Launch.settleUntil { ChatShell.nav(main).currentDestination?.id == R.id.photoFragment }
        val url = ChatShell.nav(main).currentBackStackEntry?.arguments?.getString("url")
        assertEquals("photo/${photo.from}/original/${photo.text}.jpg", url?.substringAfter(servers.backendUrl))
    }
}
