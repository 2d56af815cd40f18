package chat

import start.LinuxDup
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import com.vellazo.dating.chat.to.meet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import start.AppTest
import start.Launch

/** C3: the camera of a chat: the camera app writes its photo into the file the chat handed it; the photo is sent. */
@Config(qualifiers = TALL, shadows = [LinuxDup::class])
class ChatCameraTest : AppTest() {

    @Test
    fun aPhotoTakenWithTheCameraIsSent() {
        // Android points the temp folder at the app's cache before the app starts; Robolectric leaves it at /tmp, and
        // the JVM has read it once already (File.createTempFile keeps the first value).
        System.setProperty("java.io.tmpdir", app.cacheDir.path)
        val tmpdir = Class.forName("java.io.File\$TempDirectory").getDeclaredField("tmpdir")
        val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        @Suppress("DEPRECATION")
        unsafe.putObject(unsafe.staticFieldBase(tmpdir), unsafe.staticFieldOffset(tmpdir), app.cacheDir)
        val main = ChatShell.toTabs(app, "eve@example.com")
        Peer(servers, "bob@example.com").send("eve@example.com", "Hi Eve!")
        val chat = openChat(main, "bob")
        Launch.settleUntil { chat.bubbles().isNotEmpty() }
        chat.chooseImageSource(R.id.iv_camera)
        // The camera app started for a result (past the notification permission that the tabs ask for).
        var camera: ShadowActivity.IntentForResult? = null
        Launch.settleUntil { camera = generateSequence { shadowOf(main).nextStartedActivityForResult }.firstOrNull { it.intent.action == MediaStore.ACTION_IMAGE_CAPTURE }; camera != null }
        // The camera app writes the picture through the content address it was given, and answers OK.
        val output = camera!!.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        app.contentResolver.openOutputStream(output)!!.use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(main).receiveResult(camera!!.intent, Activity.RESULT_OK, Intent())
        Launch.settleUntil { servers.backend.messages().any { it.type == "1" } }
        val photo = servers.backend.messages().single { it.type == "1" }
        assertNotNull(servers.backend.photo(servers.backend.user("eve@example.com")!!.userId, photo.text))
        Launch.settleUntil { photo.text in chat.bubbles() }
        assertEquals(photo.text, chat.bubbles().last())
    }
}
