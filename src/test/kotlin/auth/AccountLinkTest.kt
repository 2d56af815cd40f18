package auth

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.vellazo.dating.chat.to.meet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import start.AppNetwork
import start.AppTest

/**
 * A3/J5: a Google e-mail that already stands under Facebook: the error shown, the spinner gone; a Facebook e-mail
 * that already stands under Google: the link dialog -> Google sign-in -> both linked -> the tabs.
 */
@Config(shadows = [FacebookGraphStandIn::class], instrumentedPackages = ["com.facebook"])
class AccountLinkTest : AppTest() {

    @Test
    fun aFacebookAccountIsLinkedToTheGoogleOne() {
        // A Google sign-in whose e-mail stands under Facebook: the error toast, and the spinner goes.
        AppNetwork(app).signUp("gus@example.com")
        val firebase = FirebaseAuth.getInstance()
        firebase.signInWithCredential(FacebookAuthProvider.getCredential("facebook:gus@example.com")) // an earlier Facebook sign-in
        firebase.signOut()
        val g = AuthScreens(app).start()
        g.click(R.id.b_google)
        g.answerGoogle("gus@example.com")
        start.Launch.settleUntil { g.view<View>(R.id.v_loading).visibility == View.GONE }
        assertEquals(View.GONE, g.view<View>(R.id.v_loading).visibility)
        assertEquals(app.getString(R.string.could_not_sign_in), ShadowToast.getTextOfLatestToast())
        AppNetwork(app).signUp("fay@example.com")
        firebase.signInWithCredential(GoogleAuthProvider.getCredential("google:fay@example.com", null)) // an earlier Google sign-in
        firebase.signOut()
        val s = AuthScreens(app).start()
        s.click(R.id.b_facebook)
        s.answerFacebook("fay@example.com")
        start.Launch.settleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.welcome_back_email_link_description, "fay@example.com"),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        start.Launch.settle(2)
        s.answerGoogle("fay@example.com")
        AuthScreens.mainTabs(app, s.handedOver())
        firebase.signOut() // Facebook now signs in to the same account
        assertTrue(firebase.signInWithCredential(FacebookAuthProvider.getCredential("facebook:fay@example.com")).isSuccessful)
    }
}
