package money

import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonObject
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.interactive.internal.presentation.ui.interactive.InteractiveFragment
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.confirm.ConfirmEvent
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.confirm.ConfirmFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest

/** M6: the shop's Confirm page -> VelmeZo -> confirm e-mail sends Data.svc/verifyEmail; once confirmed, the poller pays the coins. */
class ConfirmEmailTest : AppTest() {

    @Test
    fun aConfirmedEmailPaysCoins() {
        // Set before Money starts the app, so the front params the app fetches carry the flag.
        servers.backend.setFrontParams(JsonObject().apply { addProperty("shopEmailConfirmEnabled", true) })
        val m = Money(app).startAtDailyReward()
        m.tab(R.id.interactiveFragment).fragment<InteractiveFragment>().find<android.view.View>(R.id.ib_add).performClick()
        m.at(R.id.shopFragment)
        // The Confirm page is nested inside the shop, so it is found through fragments(), which
        // walks the child managers.
        m.settleUntil { m.fragments().any { it is ConfirmFragment && it.view != null } }
        // The Confirm page's button (ConfirmScreen's onClick).
        m.fragment<ConfirmFragment>().confirmViewModel.dispatchEvent(ConfirmEvent.Dismiss)
        m.at(R.id.velmeZoFragment)
        println("VELMEZO " + m.text(R.id.tv_title) + " | " + m.text(R.id.tv_email))
        // VelmeZo shows the address the user signed up with.
        assertEquals(m.email, m.text(R.id.tv_email))
        m.click(R.id.tv_email)
        m.at(R.id.confirmEmailFragment)
        println("CONFIRM " + m.text(R.id.tv_description) + " | " + m.text(R.id.tv_init_email))
        m.click(R.id.tv_init_email)
        // The send-link button shows only after the initial e-mail is tapped.
        m.settleUntil { m.view<android.view.View>(R.id.b_send_link).isShown }
        m.view<EditText>(R.id.tiet_email).setText(m.email)
        // The button is enabled only once the field holds the address, so the test waits for that
        // before tapping.
        m.settleUntil { m.view<android.view.View>(R.id.b_send_link).isEnabled }
        m.click(R.id.b_send_link)
        // Both the verification and the payout are done off the UI thread, so the wait is on the
        // recorded bonus.
        m.settleUntil { servers.backend.user(m.email)!!.bonuses.isNotEmpty() }
        assertTrue(servers.backend.user(m.email)!!.emailVerified)
        // Exactly one bonus: the daily reward screen was reached but never claimed.
        assertEquals(listOf("email_reward" to 50), servers.backend.user(m.email)!!.bonuses)
    }
}
