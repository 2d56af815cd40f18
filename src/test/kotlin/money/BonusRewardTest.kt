package money

import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.uikit.widget.MoneyView
import org.junit.Assert.assertEquals
import org.junit.Test
import start.AppTest

/** M2: after the daily claim, the x2 screen's video (the stand-in rewarded ad) saves the coins again: doubled and shown. */
class BonusRewardTest : AppTest() {

    @Test
    fun watchingTheVideoDoublesTheReward() {
        val m = Money(app).startAtDailyReward()
        m.click(R.id.b_get_reward)
        m.at(R.id.bonusRewardFragment)
        assertEquals("Watch a video and get 5 coins", m.text(R.id.tv_watch_now))
        m.click(R.id.b_get_reward)
        m.at(R.id.dailyRewardFragment)
        m.settleUntil { m.view<MoneyView>(R.id.mv_money).balance == 10L }
        assertEquals(10L, m.view<MoneyView>(R.id.mv_money).balance)
        assertEquals(listOf("daily_reward" to 5, "reward" to 5), servers.backend.user(m.email)!!.bonuses)
    }
}
