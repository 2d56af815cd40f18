package auth

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.vellazo.dating.chat.to.meet.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import start.AppNetwork
import start.AppTest

/** A6: login with e-mail and password (Api.svc/getLoginToken): the page's checks, a wrong password, then the tabs. */
class LoginTest : AppTest() {

    @Test
    fun aUserSignsInWithEmailAndPassword() {
        AppNetwork(app).signUp("bob@example.com")
        val s = AuthScreens(app).start()
        s.click(R.id.tv_already_have_account)
        s.waitFor(R.id.loginFragment)
        s.type(R.id.tiet_email, "bob")
        s.type(R.id.tiet_password, "123")
        s.click(R.id.b_done)
        // One click validates both fields, so the wait holds until both carry an error before the
        // two asserts read them.
        start.Launch.settleUntil { s.view<TextInputLayout>(R.id.til_email).error != null && s.view<TextInputLayout>(R.id.til_password).error != null }
        assertEquals(app.getString(R.string.email_is_invalid), s.view<TextInputLayout>(R.id.til_email).error)
        assertEquals(app.getString(R.string.password_helper), s.view<TextInputLayout>(R.id.til_password).error)
        s.type(R.id.tiet_email, "bob@example.com")
        s.type(R.id.tiet_password, "wrong1")
        s.click(R.id.b_done)
        s.waitFor(R.id.loginFragment) // the page stays
        start.Launch.settleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.login_incorrectCredentials_error), ShadowToast.getTextOfLatestToast())
        s.type(R.id.tiet_password, "secret1")
        // Submitting by the keyboard action rather than the button also covers the password
        // field's editor-action path.
        s.imeAction(R.id.tiet_password) // the keyboard's Done
        AuthScreens.mainTabs(app, s.handedOver())
    }
}
