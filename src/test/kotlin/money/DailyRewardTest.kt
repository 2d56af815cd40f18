package money

import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.dailyreward.presentation.widget.DailyRewardView
import com.vellazo.dating.chat.to.meet.uikit.widget.MoneyView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest

/** M3: seven day cards; today's claim saves its coins once (saveBonuses, frontend data); closing the x2 offer keeps them. */
class DailyRewardTest : AppTest() {

    @Test
    fun todaysRewardIsClaimedOnce() {
        val m = Money(app).startAtDailyReward()
        val days = DAYS.map { m.view<DailyRewardView>(it) }
        assertEquals((1..7).map { "Day $it" }, days.map { it.title.toString() })
        assertEquals(listOf(true, false, false, false, false, false, false), days.map { it.isChecked })
        assertTrue(m.view<android.view.View>(R.id.b_get_reward).isEnabled)
        m.click(R.id.b_get_reward)
        m.at(R.id.bonusRewardFragment)
        val user = servers.backend.user(m.email)!!
        assertEquals(listOf("daily_reward" to days[0].coins), user.bonuses)
        assertTrue(user.frontendData!!.contains("\"receiveDay\":0"))
        // The x2 offer closed: the single amount stays, and today's reward cannot be claimed again.
        m.main.onBackPressedDispatcher.onBackPressed()
        m.at(R.id.dailyRewardFragment)
        m.settleUntil { m.view<MoneyView>(R.id.mv_money).balance == days[0].coins.toLong() }
        assertEquals(days[0].coins.toLong(), m.view<MoneyView>(R.id.mv_money).balance)
        m.settleUntil { !m.view<android.view.View>(R.id.b_get_reward).isEnabled }
        assertFalse(m.view<android.view.View>(R.id.b_get_reward).isEnabled)
        assertEquals(days[0].coins.toLong(), user.coins)
    }
}
