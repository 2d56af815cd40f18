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
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookActivity
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import java.util.Base64
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.presentation.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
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

    /** Taps [id] past the buttons' debounce (a second click within 500 ms of the wall clock is dropped). */
    fun click(id: Int) = view<View>(id).also { Thread.sleep(500) }.performClick().also { Launch.settle(2) }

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

    /** Google's sign-in screen answers as the device would: the activity result of the started intent, an account with an ID token. */
    fun answerGoogle(email: String) {
        Launch.settleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", started.intent.component?.className)
        val claims = """{"sub":"g-$email","email":"$email"}""".toByteArray()
        val idToken = "h." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims) + ".s"
        val account = GoogleSignInAccount.zab("g-$email", idToken, email, email, null, null, null, 4102444800L, "g-$email", emptySet<com.google.android.gms.common.api.Scope>())
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        Launch.settle(2)
    }

    /** Facebook's login screen answers as the device would: the activity result holding the login result with a token. */
    fun answerFacebook(email: String) {
        Launch.settleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(FacebookActivity::class.java.name, started.intent.component?.className)
        val request = started.intent.getBundleExtra(LoginFragment.REQUEST_KEY)!!.getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
        val token = AccessToken("facebook:$email", request.applicationId, "fb-$email", request.permissions, null, null,
            AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null)
        val data = Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token))
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data)
        Launch.settle(2)
    }

    fun waitFor(destination: Int) {
        Launch.settleUntil { nav.currentDestination?.id == destination && fragment.view != null }
        assertEquals(activity.resources.getResourceEntryName(destination), nav.currentDestination?.id?.let { activity.resources.getResourceEntryName(it) })
    }

    /** The main tabs' activity that the screen handed over to (and finished for) after a sign-in, if it did. */
    fun handedOver(): Intent? {
        Launch.settleUntil(80) { activity.isFinishing }
        return generateSequence { shadowOf(app).nextStartedActivity }.lastOrNull { it.component?.className == MainActivity::class.java.name }
    }

    companion object {
        /** Starts the activity that a sign-in handed over to: with the session it stays in the main shell, over the tabs' root. */
        fun mainTabs(app: Application, intent: Intent?): Activity {
            assertEquals(MainActivity::class.java.name, intent?.component?.className)
            val main = Launch.start(intent!!).get() as FragmentActivity
            val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment
            Launch.settleUntil { host.navController.currentDestination?.id == R.id.agreementFragment } // a new user's
            // No hand-over back to the sign-in screens (the message tells a closed session from a failed start-up).
            if (main.isFinishing) fail("closed, session " + (app as App).sessionManager.premiumFlow().value + ", then started " +
                generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.shortClassName }.toList())
            host.navController.getBackStackEntry(R.id.rootFragment)
            return main
        }
    }
}
