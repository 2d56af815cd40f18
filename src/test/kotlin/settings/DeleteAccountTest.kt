package settings

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.account.ui.AccountEvent
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.root.AuthorizationActivity
import com.vellazo.dating.chat.to.meet.feature.account.presentation.account.AccountFragment
import com.vellazo.dating.chat.to.meet.feature.account.presentation.account.AccountViewModel
import com.vellazo.dating.chat.to.meet.presentation.ui.deleteaccount.DeleteAccountFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import start.AppTest
import start.Launch

/** T4/T5: delete asks, the offer follows; "delete" there makes the server forget the user and logs out. */
class DeleteAccountTest : AppTest() {

    @Test
    fun deletingForgetsTheUserAndLogsOut() {
        val shell = Shell(app, "dora@example.com")
        val offer = DeleteAccount.open(shell)
        // Empties the queue of started activities, so the assertion below sees the one that the
        // deletion starts.
        generateSequence { shadowOf(app).nextStartedActivity }.count()
        offer.requireView().findViewById<View>(R.id.b_delete_account)!!.performClick()
        Launch.settleUntil { shell.main.isFinishing }
        assertNull(servers.backend.user("dora@example.com"))
        assertEquals(AuthorizationActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        assertTrue(shell.main.isFinishing)
    }
}

/** Settings -> account -> delete -> the question's OK: the delete-account offer. */
object DeleteAccount {
    fun open(shell: Shell): DeleteAccountFragment {
        val account = shell.openFromSettings(R.id.tv_account) as AccountFragment
        ViewModelProvider(account)[AccountViewModel::class.java].dispatchEvent(AccountEvent.DeleteAccountEvent) // the Delete button
        // Waiting for the dialog's view, not just the fragment, makes sure its title and buttons
        // exist before they are looked up.
        Launch.settleUntil { account.childFragmentManager.findFragmentByTag("QuestionDialog")?.view != null }
        val question = account.childFragmentManager.findFragmentByTag("QuestionDialog")!!.requireView()
        assertEquals(app().getString(R.string.account_delete_question_title), question.findViewById<android.widget.TextView>(R.id.tv_title)!!.text.toString())
        // On this question b_negative is the answer that goes on to the offer, as the wait below
        // checks.
        question.findViewById<View>(R.id.b_negative)!!.performClick()
        Launch.settleUntil { (shell.currentTab() as? DeleteAccountFragment)?.view != null }
        return shell.currentTab() as DeleteAccountFragment
    }

    /**
     * Takes the application from Robolectric, since this object has no AppTest to supply app.
     */
    private fun app() = org.robolectric.RuntimeEnvironment.getApplication()
}
