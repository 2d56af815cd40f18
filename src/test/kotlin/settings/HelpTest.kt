/*
 * Walks the help screen from settings: opening the first question, the send button's enabled
 * state, attaching an image and sending. Robolectric records each activity started for result on
 * the main activity instead of running it, so the test takes the picker and chooser intents from
 * that record and returns results with receiveResult. The message leaves as a chooser wrapping a
 * send-multiple intent with the typed text, the user's e-mail line and the attached image URIs;
 * the chooser's result brings the user back to settings.
 */
package settings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.presentation.ui.help.HelpFragment
import com.vellazo.dating.chat.to.meet.presentation.ui.settings.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import start.AppTest
import start.Launch

/** T3: help's questions open; a message with attached images leaves as an e-mail; an empty one cannot be sent. */
class HelpTest : AppTest() {

    @Test
    fun aMessageWithImagesLeavesAsAnEmail() {
        val shell = Shell(app, "hal@example.com")
        assertTrue(shell.openFromSettings(R.id.tv_help) is HelpFragment)
        val help = shell.currentTab()!!.requireView()
        val questions = help.findViewById<RecyclerView>(R.id.rv_questions)!!
        Launch.settleUntil { questions.childCount > 0 }
        // Fetched again on each call, because the row's item view can be rebound after the click.
        fun first() = questions.findViewHolderForAdapterPosition(0)!!.itemView
        assertFalse(first().findViewById<TextView>(R.id.tv_content)!!.visibility == View.VISIBLE)
        first().findViewById<View>(R.id.tv_title)!!.performClick()
        // The nullable chain keeps the wait from failing while the row's holder is briefly absent
        // during relayout.
        Launch.settleUntil { questions.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_content)?.visibility == View.VISIBLE }
        val answer = first().findViewById<TextView>(R.id.tv_content)!!
        assertTrue(answer.visibility == View.VISIBLE)
        assertEquals(app.getString(R.string.help_answer1_msg), answer.text.toString())

        val send = help.findViewById<View>(R.id.b_send)!!
        val text = help.findViewById<EditText>(R.id.et_description)!!
        text.setText("   ")
        // settle(1) gives the input one round to update the button; text made only of spaces must
        // leave it disabled.
        Launch.settle(1)
        assertFalse(send.isEnabled) // nothing but blanks: refused
        text.setText("My photos do not upload")
        Launch.settleUntil { send.isEnabled }
        assertTrue(send.isEnabled)

        help.findViewById<View>(R.id.b_attach_image)!!.performClick()
        Launch.settleUntil { shadowOf(shell.main).peekNextStartedActivityForResult() != null }
        val pick = shadowOf(shell.main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // Any content URI will do: the picker never runs, and its result is handed back directly.
        val image = Uri.parse("content://media/external/images/media/7")
        shadowOf(shell.main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(image))
        val attached = help.findViewById<RecyclerView>(R.id.rv_images)!!
        Launch.settleUntil(1) { attached.adapter!!.itemCount == 1 }
        assertEquals(1, attached.adapter!!.itemCount)

        send.performClick()
        Launch.settleUntil { shadowOf(shell.main).peekNextStartedActivityForResult() != null }
        val chooser = shadowOf(shell.main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)
        @Suppress("DEPRECATION") val mail = chooser.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.action)
        assertEquals(listOf("support@exampleapp.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        // The body is the typed text, a newline, then a line naming the app and the signed-in
        // user's e-mail.
        assertEquals("My photos do not upload\nExampleApp email - hal@example.com", mail.getStringExtra(Intent.EXTRA_TEXT))
        @Suppress("DEPRECATION") val images = mail.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)
        assertEquals(listOf(image), images)
        // Back from the mail app: the help screen closes.
        shadowOf(shell.main).receiveResult(chooser.intent, Activity.RESULT_OK, null)
        Launch.settleUntil { shell.currentTab() is SettingsFragment }
        // Sending closes help, so the tabs' nav host shows settings again.
        assertTrue(shell.currentTab() is SettingsFragment)
    }
}
