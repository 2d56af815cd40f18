package auth

import android.widget.AutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import com.vellazo.dating.chat.to.meet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppNetwork
import start.AppTest

/** A5: gender -> age -> e-mail -> password -> reg.aspx -> the main tabs; each page's checks; a taken e-mail goes back. */
class EmailRegistrationTest : AppTest() {

    @Test
    fun aNewUserRegistersByEmail() {
        // Registered before the screens start so that this address is already taken when the
        // registration reaches the server.
        AppNetwork(app).signUp("taken@example.com")
        val s = AuthScreens(app).start()
        s.click(R.id.b_sign_up)
        s.waitFor(R.id.genderFragment)
        s.click(R.id.cb_man)
        s.waitFor(R.id.ageFragment)
        assertFalse(s.view<android.view.View>(R.id.b_next).isEnabled) // no age picked yet
        val ages = s.view<AutoCompleteTextView>(R.id.actv_age)
        assertEquals(82, ages.adapter.count) // 18..99
        assertEquals(18, ages.adapter.getItem(0))
        assertEquals(99, ages.adapter.getItem(81))
        // The list starts at 18, so row 16 is 34 (18 + 16), which the last assertions read back
        // from the server.
        ages.onItemClickListener.onItemClick(null, ages, 16, 0) // the dropdown's row "34"
        s.click(R.id.b_next)
        s.waitFor(R.id.emailFragment)
        s.type(R.id.tiet_email, "ann@")
        s.click(R.id.b_next)
        start.Launch.settleUntil { s.view<TextInputLayout>(R.id.til_email).error != null }
        assertEquals(app.getString(R.string.email_is_invalid), s.view<TextInputLayout>(R.id.til_email).error)
        s.type(R.id.tiet_email, "taken@example.com")
        s.click(R.id.b_next)
        s.waitFor(R.id.passwordFragment)
        s.type(R.id.tiet_password, "12345")
        assertFalse(s.view<android.view.View>(R.id.b_next).isEnabled) // too short
        s.type(R.id.tiet_password, "secret1")
        s.click(R.id.b_next)
        // The password page is what sends the registration, so the taken e-mail is refused only
        // here, and the flow goes back to the e-mail page with its error set.
        s.waitFor(R.id.emailFragment) // the server holds that e-mail already
        assertEquals(app.getString(R.string.email_already_exists), s.view<TextInputLayout>(R.id.til_email).error)
        s.type(R.id.tiet_email, "ann@example.com")
        s.click(R.id.b_next)
        s.waitFor(R.id.passwordFragment)
        s.type(R.id.tiet_password, "secret1")
        assertTrue(s.view<android.view.View>(R.id.b_next).isEnabled)
        s.click(R.id.b_next)
        AuthScreens.mainTabs(app, s.handedOver())
        val user = servers.backend.user("ann@example.com")!!
        assertEquals(34, user.age)
        assertEquals("secret1", user.password)
        assertEquals(1, user.gender) // male
    }
}
