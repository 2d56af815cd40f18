package money

import android.widget.TextView
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotFragment
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackView
import hot.Other
import hot.Shell
import hot.click
import org.junit.Assert.assertEquals
import org.junit.Test
import start.AppTest
import start.Launch
import ui.dialog.TutorialDialog

/** M7: fifteen dislikes on the Hot cards give one coin (saveBonuses `user_reaction_like_dislike`) and its tutorial dialog. */
class ReactionCoinsTest : AppTest() {

    @Test
    fun fifteenReactionsPayACoin() {
        // Sixteen men, so a card is still left after fifteen dislikes.
        val men = (1..16).map { Other(servers, "man$it@example.com", 1, 25).user }
        val shell = Shell(app)
        val stack = (shell.tab as HotFragment).requireView().findViewById<CardStackView>(R.id.card_stack_view)!!
        val manager = stack.layoutManager as CardStackLayoutManager
        val eve = servers.backend.user("eve@example.com")!!
        for (i in 0 until 15) {
            // Waits until the top card's view holder is bound before tapping it.
            Launch.settleUntil { stack.findViewHolderForAdapterPosition(manager.topPosition) != null }
            // Nothing is paid before the fifteenth dislike, so the bonus comes from that dislike
            // alone.
            if (i == 14) assertEquals(emptyList<Pair<String, Int>>(), eve.bonuses)
            stack.findViewHolderForAdapterPosition(manager.topPosition)!!.itemView.click(R.id.sb_dislike)
            // Indexing men[i] relies on the cards arriving in the order the men were registered.
            Launch.settleUntil { men[i].userId in eve.iDislike }
            Thread.sleep(600) // the card buttons' wall-clock debounce
        }
        // The bonus is saved after the vote, so the test waits for it.
        Launch.settleUntil { eve.bonuses.isNotEmpty() }
        assertEquals(listOf("user_reaction_like_dislike" to 1), eve.bonuses)
        // The dialog sits in the activity's own fragment manager under the tag TutorialDialog, not
        // inside the tabs.
        Launch.settleUntil { shell.main.supportFragmentManager.findFragmentByTag("TutorialDialog")?.view != null }
        val dialog = shell.main.supportFragmentManager.findFragmentByTag("TutorialDialog") as TutorialDialog
        assertEquals("Get 1 coins", dialog.find<TextView>(R.id.b_get).text.toString())
    }
}
