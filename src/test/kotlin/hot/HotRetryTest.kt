package hot

import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotFragment
import com.yuyakaido.android.cardstackview.CardStackView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest
import start.Launch

/** H1: a failed load of the Hot cards shows the error view with retry instead of the cards; retry loads them. */
class HotRetryTest : AppTest() {

    @Test
    fun retryLoadsTheCards() {
        Other(servers, "adam@example.com", 1, 25)
        // Armed before Shell launches the app, so the Hot tab's first cards load is the request
        // that fails.
        servers.backend.failNext("matchOrNot")
        val shell = Shell(app)
        val hot = shell.tab as HotFragment
        val view = hot.requireView()
        val error = view.findViewById<android.view.View>(R.id.ev_error)!!
        val stack = view.findViewById<CardStackView>(R.id.card_stack_view)!!
        // The error and stack views are looked up once and watched, since the Hot view is not
        // recreated during this test.
        Launch.settleUntil { error.isShown }
        assertTrue(error.isShown)
        assertFalse(stack.isShown)
        error.click(R.id.b_retry)
        Launch.settleUntil { stack.isShown && stack.childCount > 0 }
        assertFalse(error.isShown)
        // Only Adam was registered, so the retried load yields exactly one card.
        assertEquals(1, hot.adapter.itemCount)
    }
}
