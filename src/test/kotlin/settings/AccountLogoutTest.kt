/*
 * Signs up a user whose server frontend data holds a login and password and whose stored settings
 * ask for the password-info dialog, then starts logout through the account screen's view model.
 * The dialog shows first: the test reads the password from the dialog's view model and copies it
 * to the clipboard. Its Ok then finishes the main activity and starts the authorization activity,
 * and a fresh launch goes straight to the sign-in screens.
 */
package settings

import android.content.ClipboardManager
import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.account.ui.AccountEvent
import app.passwordinfo.ui.PasswordInfoEvent
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.root.AuthorizationActivity
import com.vellazo.dating.chat.to.meet.feature.account.presentation.account.AccountFragment
import com.vellazo.dating.chat.to.meet.feature.account.presentation.account.AccountViewModel
import com.vellazo.dating.chat.to.meet.feature.account.presentation.passwordInfo.PasswordInfoDialog
import com.vellazo.dating.chat.to.meet.feature.account.presentation.passwordInfo.PasswordInfoViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import start.AppTest
import start.Launch

/** T4: logout shows a new user's login and password first, then ends the session: the sign-in screens. */
class AccountLogoutTest : AppTest() {

    @Test
    fun logoutShowsTheLoginThenEndsTheSession() {
        val shell = Shell(app, "al@example.com") {
            // What e-mail sign-up leaves: the login in the server's frontend data, the password-info flag in the app.
            servers.backend.user("al@example.com")!!.frontendData = """{"email":"al@example.com","password":"secret1"}"""
            // commit() writes synchronously, so the flag is stored before the launch that follows
            // beforeStart in Shell's init.
            app.getSharedPreferences("setting_store", 0).edit().putBoolean("PREF_KEY_SHOULD_SHOW_PASSWORD_INFO", true).commit()
        }
        val account = shell.openFromSettings(R.id.tv_account) as AccountFragment
        ViewModelProvider(account)[AccountViewModel::class.java].dispatchEvent(AccountEvent.LogoutEvent) // the Log out button
        fun info() = account.childFragmentManager.findFragmentByTag("PasswordInfoDialog") as? PasswordInfoDialog
        // The key under which ViewModelProvider stores a default-keyed view model; once it is in
        // the dialog's store, the provider call below returns the dialog's own instance instead of
        // creating a new one.
        val composed = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + PasswordInfoViewModel::class.java.canonicalName
        Launch.settleUntil { info()?.viewModelStore?.keys()?.contains(composed) == true } // the dialog's content is composed
        val info = info()!!
        val infoModel = ViewModelProvider(info)[PasswordInfoViewModel::class.java]
        assertEquals("secret1", infoModel.state.value.password)
        infoModel.dispatchEvent(PasswordInfoEvent.CopyPassword) // a tap on the password
        Launch.settleUntil { (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip != null }
        assertEquals("secret1", (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        // Drains the started-activity queue of what start-up asked for, so the check after Ok sees
        // only the activity that logout starts.
        generateSequence { shadowOf(app).nextStartedActivity }.count()
        infoModel.dispatchEvent(PasswordInfoEvent.Ok)
        Launch.settleUntil { shell.main.isFinishing }
        // After Ok the dialog is either dismissed or no longer attached to its fragment manager.
        assertTrue((info as DialogFragment).dialog == null || !info.isAdded)
        assertEquals(AuthorizationActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        assertTrue(shell.main.isFinishing)
        // The session is over: the next start opens the sign-in screens.
        Launch.launcher(app)
        // Peeking waits for the launcher's redirect without taking it from the queue, so the next
        // line can still read it.
        Launch.settleUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(AuthorizationActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }
}
