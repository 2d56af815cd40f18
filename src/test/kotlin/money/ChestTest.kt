package money

import androidx.lifecycle.ViewModelProvider
import app.chest.ui.ChestUiEvent
import chest.model.ChestTimerState
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.chest.domain.manager.ChestManagerImpl
import com.vellazo.dating.chat.to.meet.chest.presentation.ui.chest.ChestViewModel
import com.vellazo.dating.chat.to.meet.interactive.internal.presentation.ui.interactive.InteractiveFragment
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest

/** M4: the chest counts down from the server time; before it is due it does not open, when due it pays (and x2). */
class ChestTest : AppTest() {

    @Test
    fun theChestOpensOnlyWhenDue() {
        val m = Money(app).startAtDailyReward(chest = true)
        m.tab(R.id.interactiveFragment)
        val list = m.fragment<InteractiveFragment>().find<RecyclerView>(R.id.rv_interactive)
        // Two tiles: the daily reward at index 0 and the chest at index 1.
        m.settleUntil { list.childCount == 2 }
        list.getChildAt(1).performClick()
        m.at(R.id.chestFragment)
        // Looked up from the shown screen as owner, so the provider returns the ViewModel that
        // screen already uses rather than a new one.
        val chest = ViewModelProvider(m.screen!!)[ChestViewModel::class.java]
        m.settleUntil { chest.state.value.chestTimer is ChestTimerState.Waiting }
        val waiting = chest.state.value.chestTimer
        // Over 25 minutes left shows a fresh countdown taken at start, not one already close to
        // due.
        assertTrue(waiting is ChestTimerState.Waiting && waiting.timeMillis > TimeUnit.MINUTES.toMillis(25))
        assertEquals(emptyList<Pair<String, Int>>(), servers.backend.user(m.email)!!.bonuses)
        // Leaves the chest screen before the simulated restart.
        m.main.onBackPressedDispatcher.onBackPressed()
        // The process ends (its countdown with it); 31 minutes later by the server's clock, at the next start
        // (App.onCreate's setup) the chest is due.
        ((app as App).chestManager as ChestManagerImpl).countDownTimer!!.cancel()
        // Setup then reads a server time past the chest's due time.
        servers.backend.advanceClock(TimeUnit.MINUTES.toMillis(31))
        (app as App).chestManager.setup()
        // Setup updates the chest state asynchronously, hence the wait for Available.
        m.settleUntil { (app as App).chestManager.chestState.value is ChestTimerState.Available }
        // tab() goes back to the root and reselects Interactive, and the list is looked up again
        // because its view may be a new one.
        val tiles = m.tab(R.id.interactiveFragment).fragment<InteractiveFragment>().find<RecyclerView>(R.id.rv_interactive)
        m.settleUntil { tiles.childCount == 2 }
        tiles.getChildAt(1).performClick()
        m.at(R.id.chestFragment)
        m.settleUntil { servers.backend.user(m.email)!!.bonuses.isNotEmpty() }
        assertEquals(listOf("open_small_\u0441hest" to 5), servers.backend.user(m.email)!!.bonuses)
        // Sends the x2 event straight to the chest screen's ViewModel, as its button would.
        ViewModelProvider(m.screen!!)[ChestViewModel::class.java].dispatchEvent(ChestUiEvent.ChestGet2xEvent)
        m.settleUntil { m.nav.currentDestination?.id == R.id.rootFragment }
        assertEquals(listOf("open_small_\u0441hest" to 5, "reward_2x" to 5), servers.backend.user(m.email)!!.bonuses)
        assertEquals(R.id.rootFragment, m.nav.currentDestination?.id)
    }
}
