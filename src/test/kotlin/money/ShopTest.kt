package money

import android.widget.TextView
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.interactive.internal.presentation.ui.interactive.InteractiveFragment
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.addcoin.AddCoinFragment
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.earncoin.EarnCoinFragment
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Test
import start.AppTest

/** M1: the shop from the Interactive tab's "+": the balance from getCounters, its pages, add coins (rewarded ad, then x2). */
class ShopTest : AppTest() {

    @Test
    fun addCoinsPaysAndTheBalanceFollows() {
        val m = Money(app).startAtDailyReward()
        servers.backend.addCoins(m.email, 20)
        m.tab(R.id.interactiveFragment)
        m.fragment<InteractiveFragment>().find<android.view.View>(R.id.ib_add).performClick()
        m.at(R.id.shopFragment)
        m.settleUntil { m.text(R.id.tv_coins) == "20" }
        assertEquals("20", m.text(R.id.tv_coins))
        val pager = m.view<ViewPager2>(R.id.view_pager)
        assertEquals(2, pager.adapter!!.itemCount)
        val add = m.fragment<AddCoinFragment>()
        assertEquals("Watch a video and get 5 coins", add.find<TextView>(R.id.tv_watch_now_text).text.toString())
        add.find<android.view.View>(R.id.fl_get).performClick()
        m.at(R.id.bonusRewardFragment)
        assertEquals(listOf("reward" to 5), servers.backend.user(m.email)!!.bonuses)
        // The x2 offer's video pays the same again; back in the shop the balance shown follows.
        m.click(R.id.b_get_reward)
        m.at(R.id.shopFragment)
        m.settleUntil { m.text(R.id.tv_coins) == "30" }
        assertEquals("30", m.text(R.id.tv_coins))
        assertEquals(30L, servers.backend.user(m.email)!!.coins)
        // Earn coins: the likes progress toward the next coin.
        m.view<ViewPager2>(R.id.view_pager).setCurrentItem(1, false)
        m.settleUntil { m.fragments().any { it is EarnCoinFragment && it.view != null } }
        assertEquals("0/15", m.fragment<EarnCoinFragment>().find<TextView>(R.id.tv_progress).text.toString())
    }
}
