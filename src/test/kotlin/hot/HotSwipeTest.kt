package hot

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotFragment
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.message.SendMessageDialog
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest
import start.Launch

/** H1: the Hot tab's cards come from matchOrNot; dislike, rewind and like by buttons and by drag reach brivofen;
 *  a liked card leaves the list and the next one is on top. */
class HotSwipeTest : AppTest() {

    @Test
    fun cardsAreVotedOn() {
        val adam = Other(servers, "adam@example.com", 1, 25).user
        val bob = Other(servers, "bob@example.com", 1, 40).user
        Other(servers, "carol@example.com", 2, 28) // a woman: Eve looks for men
        val shell = Shell(app)
        val hot = shell.tab as HotFragment
        val stack = hot.requireView().findViewById<CardStackView>(R.id.card_stack_view)!!
        val manager = stack.layoutManager as CardStackLayoutManager
        fun top() = stack.findViewHolderForAdapterPosition(manager.topPosition)?.itemView
        fun name() = top()?.findViewById<TextView>(R.id.tv_name)?.text?.toString()
        Launch.settleUntil { stack.childCount > 0 }
        assertEquals(2, hot.adapter.itemCount)
        assertEquals("adam, 25", name())
        val eve = servers.backend.user("eve@example.com")!!

        // Dislike: Adam's card leaves to the left and the vote reaches the server.
        top()!!.click(R.id.sb_dislike)
        Launch.settleUntil { adam.userId in eve.iDislike && name() == "bob, 40" }
        assertTrue(adam.userId in eve.iDislike)
        assertEquals("bob, 40", name())
        // Back brings Adam's card back.
        top()!!.click(R.id.sb_back)
        Launch.settleUntil { name() == "adam, 25" }
        assertEquals("adam, 25", name())
        // A drag to the right past the threshold likes him.
        drag(stack, stack.width * 0.6f)
        Launch.settleUntil { adam.userId in eve.iLike }
        assertTrue(adam.userId in eve.iLike)
        // The first like without a match offers the send-message dialog (H3); closing it leaves the cards.
        fun dialog() = shell.tabs.childFragmentManager.fragments.lastOrNull() as? SendMessageDialog
        Launch.settleUntil { dialog()?.view != null }
        dialog()!!.requireView().click(R.id.ib_close)
        Launch.settleUntil { shell.at(R.id.hotFragment) != null && hot.adapter.itemCount == 1 && name() != null }
        assertEquals("bob, 40", name())
        // The like button likes Bob.
        top()!!.click(R.id.sb_like)
        Launch.settleUntil { bob.userId in eve.iLike }
        assertTrue(bob.userId in eve.iLike && bob.userId !in eve.iDislike)
    }

    private fun drag(view: View, dx: Float) {
        val t = SystemClock.uptimeMillis()
        val y = view.height / 2f
        val x = view.width / 4f
        fun send(action: Int, at: Float) = view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at, y, 0))
        send(MotionEvent.ACTION_DOWN, x)
        for (i in 1..10) send(MotionEvent.ACTION_MOVE, x + dx * i / 10)
        send(MotionEvent.ACTION_UP, x + dx)
    }
}
