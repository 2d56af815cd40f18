package auth

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.recoveryinfo.RecoveryInfoDialog
import android.view.inputmethod.EditorInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppNetwork
import start.AppTest

/** A7: password recovery: an e-mail -> Api.svc/PasswordRecovery -> the recovery-info dialog -> login, e-mail focused. */
class PasswordRecoveryTest : AppTest() {

    @Test
    fun aUserAsksForANewPassword() {
        AppNetwork(app).signUp("cat@example.com")
        val s = AuthScreens(app).start()
        s.click(R.id.tv_already_have_account)
        s.waitFor(R.id.loginFragment)
        s.click(R.id.tv_forgot_password)
        s.waitFor(R.id.passwordRecoveryFragment)
        s.type(R.id.tiet_email, "cat@")
        s.click(R.id.b_send)
        start.Launch.settleUntil { s.view<TextInputLayout>(R.id.til_email).error != null }
        assertEquals(app.getString(R.string.email_is_invalid), s.view<TextInputLayout>(R.id.til_email).error)
        s.type(R.id.tiet_email, "cat@example.com")
        // Sent by the keyboard's Send action rather than the button.
        s.imeAction(R.id.tiet_email, EditorInfo.IME_ACTION_SEND)
        s.waitFor(R.id.recoveryInfoDialog)
        // Exactly one request was made, so the malformed first address never reached the server.
        assertEquals(listOf("cat@example.com"), servers.backend.passwordRecoveryRequests())
        val dialog = s.fragment.parentFragmentManager.fragments.filterIsInstance<RecoveryInfoDialog>().single()
        // The dialog is drawn by Compose, so its close control is found by its semantics click
        // action; single() fails if the dialog holds any other clickable node.
        ComposeNodes.click(ComposeNodes.clickables(dialog.requireDialog().window!!.decorView).single()) // the close icon
        s.waitFor(R.id.loginFragment)
        // The test waits for the focus itself, not just for the destination, before asserting it.
        start.Launch.settleUntil { s.view<EditText>(R.id.tiet_email).isFocused }
        assertTrue(s.view<EditText>(R.id.tiet_email).isFocused)
    }
}
