package money

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.interactive.internal.presentation.ui.interactive.InteractiveFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest

/** M5: the Interactive tab's daily-reward tile (its done tick) and chest tile (its time left), each opening its screen. */
class InteractiveTest : AppTest() {

    @Test
    fun tilesOpenDailyRewardAndChest() {
        val m = Money(app).startAtDailyReward(chest = true)
        m.tab(R.id.interactiveFragment)
        val list = m.fragment<InteractiveFragment>().find<RecyclerView>(R.id.rv_interactive)
        m.settleUntil { list.childCount == 2 }
        assertEquals(2, list.childCount)
        // The waiting chest's tile counts down the time left (under an hour): "0:29:59", not a clock time.
        val timer = list.getChildAt(1).findViewById<TextView>(R.id.tv_timer)!!
        m.settleUntil { timer.text.isNotEmpty() }
        assertTrue(timer.text.toString(), Regex("""0:[0-5]\d:\d\d""").matches(timer.text))
        // Today's reward is not claimed yet: no done tick on its tile.
        assertEquals(View.GONE, list.getChildAt(0).findViewById<View>(R.id.iv_done)!!.visibility)
        list.getChildAt(0).performClick()
        m.at(R.id.dailyRewardFragment)
        assertEquals("Daily reward", m.view<Toolbar>(R.id.sub_toolbar).title.toString())
        val tiles = m.tab(R.id.interactiveFragment).fragment<InteractiveFragment>().find<RecyclerView>(R.id.rv_interactive)
        m.settleUntil { tiles.childCount == 2 }
        tiles.getChildAt(1).performClick()
        m.at(R.id.chestFragment)
        assertEquals(R.id.chestFragment, m.nav.currentDestination?.id)
    }
}
