package auth

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.presentation.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import start.AppNetwork
import start.Launch

/** The sign-in screens as a user meets them: a fresh start hands over from MainActivity to AuthorizationActivity. */
class AuthScreens(private val app: Application) {
    lateinit var activity: FragmentActivity
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.navHostAuthorization) as NavHostFragment
    val nav get() = host.navController
    val fragment: Fragment get() = host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.last()

    /** A fresh install started from the launcher, up to the welcome page. */
    fun start(): AuthScreens {
        AppNetwork(app) // no session cookie
        Launch.launcher(app)
        Launch.settleUntil { shadowOf(app).peekNextStartedActivity() != null }
        activity = Launch.start(shadowOf(app).nextStartedActivity).get() as FragmentActivity
        assertEquals(R.id.socialFragment, nav.currentDestination?.id)
        return this
    }

    fun <V : View> view(id: Int): V = fragment.requireView().findViewById<V>(id)!!

    fun click(id: Int) = view<View>(id).performClick().also { Launch.settle(2) }

    fun type(id: Int, text: String) = view<EditText>(id).setText(text)

    fun imeAction(id: Int, action: Int = EditorInfo.IME_ACTION_DONE) =
        view<EditText>(id).onEditorAction(action).also { Launch.settle(2) }

    /** Taps the link of [text] inside a TextView (what LinkMovementMethod calls on a tap). */
    fun clickLink(id: Int, text: String) {
        val view = view<TextView>(id)
        val spanned = view.text as Spanned
        val start = spanned.toString().indexOf(text)
        spanned.getSpans(start, start + text.length, ClickableSpan::class.java).single().onClick(view)
    }

    fun waitFor(destination: Int) {
        Launch.settleUntil { nav.currentDestination?.id == destination && fragment.view != null }
        assertEquals(activity.resources.getResourceEntryName(destination), nav.currentDestination?.id?.let { activity.resources.getResourceEntryName(it) })
    }

    /** The activity the screen handed over to (and finished for), e.g. the main tabs after a sign-in. */
    fun handedOver(): Intent? {
        Launch.settleUntil(40) { activity.isFinishing }
        return generateSequence { shadowOf(app).nextStartedActivity }.lastOrNull { it.component != null }
    }

    companion object {
        /** Starts the activity that a sign-in handed over to; it must stay in the main shell (a new user's agreement). */
        fun mainTabs(app: Application, intent: Intent?): Activity {
            assertEquals(MainActivity::class.java.name, intent?.component?.className)
            val main = Launch.start(intent!!).get() as FragmentActivity
            val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment
            Launch.settleUntil { host.navController.currentDestination?.id == R.id.agreementFragment }
            assertEquals(R.id.agreementFragment, host.navController.currentDestination?.id)
            assertEquals(false, main.isFinishing)
            return main
        }
    }
}
