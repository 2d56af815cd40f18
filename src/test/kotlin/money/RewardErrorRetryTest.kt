/*
 * Checks what happens when the backend fails the next saveBonuses call. The shop's add-coins
 * button then leads to the reward-error dialog, and no bonus is recorded. The test sends
 * RetryEvent straight to the dialog's view model instead of clicking. It counts the retry as
 * working when navigation reaches bonusRewardFragment and the backend lists one "reward" bonus of
 * 5.
 */
package money

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.reward.di.RewardErrorDialogEvent
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.interactive.internal.presentation.ui.interactive.InteractiveFragment
import com.vellazo.dating.chat.to.meet.presentation.common.dialog.reward.RewardErrorDialog
import com.vellazo.dating.chat.to.meet.presentation.common.dialog.reward.RewardErrorViewModel
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.addcoin.AddCoinFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import start.AppTest

/** M7: add coins in the shop whose grant fails (saveBonuses 500) opens the reward-error dialog; its retry pays and offers x2. */
class RewardErrorRetryTest : AppTest() {

    @Test
    fun retryPaysTheReward() {
        val m = Money(app).startAtDailyReward()
        m.tab(R.id.interactiveFragment).fragment<InteractiveFragment>().find<View>(R.id.ib_add).performClick()
        m.at(R.id.shopFragment)
        m.settleUntil { m.fragments().any { it is AddCoinFragment && it.view != null } }
        // The failure is set up only after the add-coin page is shown, so it falls on the grant
        // started by the click on the next line.
        servers.backend.failNext("saveBonuses")
        m.fragment<AddCoinFragment>().find<View>(R.id.fl_get).performClick()
        m.settleUntil { m.fragments().any { it is RewardErrorDialog && it.view != null } }
        assertEquals(R.id.rewardErrorDialog, m.nav.currentDestination?.id)
        assertEquals(emptyList<Pair<String, Int>>(), servers.backend.user(m.email)!!.bonuses)
        // The dialog's retry button (RewardErrorContent's onClick).
        ViewModelProvider(m.fragment<RewardErrorDialog>())[RewardErrorViewModel::class.java].dispatchEvent(RewardErrorDialogEvent.RetryEvent)
        m.at(R.id.bonusRewardFragment)
        assertEquals(listOf("reward" to 5), servers.backend.user(m.email)!!.bonuses)
    }
}
