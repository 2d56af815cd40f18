/*
 * Reaches settings through the profile tab and checks each row. The language row opens a dialog in
 * the settings fragment's child manager, and its cancel removes it. The help, account and safety
 * rows navigate in the tabs' nav host, and a back press returns to settings before the next row.
 * The privacy, terms and cookie rows each start a view intent for a web page; earlier started
 * activities are drained first so each click's intent is next in the queue.
 */
package settings

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.feature.account.presentation.account.AccountFragment
import com.vellazo.dating.chat.to.meet.presentation.ui.help.HelpFragment
import com.vellazo.dating.chat.to.meet.presentation.ui.language.SelectLanguageDialog
import com.vellazo.dating.chat.to.meet.presentation.ui.settings.SettingsFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.safety.SafetyCenterFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import start.AppTest
import start.Launch

/** T1: the settings screen, reached from the profile tab, opens what each of its rows names. */
class SettingsTest : AppTest() {

    @Test
    fun eachRowOpensWhatItNames() {
        val shell = Shell(app, "sue@example.com")
        val settings = shell.openSettings()
        val view = settings.requireView()
        assertTrue(view.findViewById<TextView>(R.id.tv_language)!!.text.startsWith("English"))

        view.findViewById<View>(R.id.ll_language)!!.performClick()
        Launch.settleUntil { settings.childFragmentManager.findFragmentByTag("SelectLanguageDialog") != null }
        assertTrue(settings.childFragmentManager.findFragmentByTag("SelectLanguageDialog") is SelectLanguageDialog)
        (settings.childFragmentManager.findFragmentByTag("SelectLanguageDialog") as SelectLanguageDialog).requireView().findViewById<View>(R.id.b_cancel)!!.performClick()
        Launch.settleUntil { settings.childFragmentManager.findFragmentByTag("SelectLanguageDialog") == null }
        assertTrue(settings.childFragmentManager.findFragmentByTag("SelectLanguageDialog") == null)

        // Each row is looked up on the current tab afresh, since settings' view is rebuilt after
        // every back navigation.
        for ((row, screen) in listOf(R.id.tv_help to HelpFragment::class, R.id.tv_account to AccountFragment::class, R.id.tv_safety to SafetyCenterFragment::class)) {
            shell.currentTab()!!.requireView().findViewById<TextView>(row)!!.performClick()
            // Waiting for the view as well as the type makes sure the new screen has created its
            // layout.
            Launch.settleUntil { screen.isInstance(shell.currentTab()) && shell.currentTab()?.view != null }
            assertTrue(screen.isInstance(shell.currentTab()))
            // The activity's back dispatcher pops the tabs' nav host to settings, which the wait
            // below confirms before the next row is clicked.
            shell.main.onBackPressedDispatcher.onBackPressed()
            Launch.settleUntil { shell.currentTab() is SettingsFragment && shell.currentTab()?.view != null }
        }
        generateSequence { shadowOf(app).nextStartedActivity }.count() // what the start-up asked for
        for ((row, page) in listOf(R.id.tv_privacy to "#privacy", R.id.tv_offer to "#terms", R.id.tv_cookie_policy to "#cookies")) {
            shell.currentTab()!!.requireView().findViewById<TextView>(row)!!.performClick()
            // Peeking leaves the intent queued; the next line takes it off, so the next row's
            // check starts with an empty queue.
            Launch.settleUntil { shadowOf(app).peekNextStartedActivity() != null }
            val opened = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals(Uri.parse("https://datingapp.example/$page"), opened.data)
        }
        // Opening the web pages starts other activities without navigating, so settings stays the
        // current tab.
        assertTrue(shell.currentTab() is SettingsFragment)
    }
}
