/*
 * Checks that a login whose request finds no server shows the sign-in failure toast. The login
 * page stays, with its button enabled, so the user can try again.
 */
package auth

import com.vellazo.dating.chat.to.meet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import standin.StandInServers
import start.AppNetwork
import start.AppTest
import start.Launch

/** A6: when the server cannot answer, login shows its failure message and the page stays, ready to try again. */
class LoginServerErrorTest : AppTest() {

    @Test
    fun aServerErrorIsShownOnTheLoginPage() {
        AppNetwork(app).signUp("bob@example.com")
        val s = AuthScreens(app).start()
        s.click(R.id.tv_already_have_account)
        s.waitFor(R.id.loginFragment)
        s.type(R.id.tiet_email, "bob@example.com")
        s.type(R.id.tiet_password, "secret1")
        // Stopped only after the account exists and the form is filled, so that just the login
        // request meets no server.
        StandInServers.stop()
        s.click(R.id.b_done)
        Launch.settleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.sign_in_failed), ShadowToast.getTextOfLatestToast())
        s.waitFor(R.id.loginFragment)
        assertTrue(s.view<android.view.View>(R.id.b_done).isEnabled)
    }
}
