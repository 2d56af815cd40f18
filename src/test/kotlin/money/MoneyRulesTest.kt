package money

import android.app.Application
import app.core.TimeManager
import app.core.TrialStateImpl
import app.money.reactions.MoneyReactionManager
import app.network.bonus.BonusApi
import app.reaction.MoneyReactionEvent
import com.google.gson.Gson
import com.vellazo.dating.chat.to.meet.entity.Gender
import com.vellazo.dating.chat.to.meet.domain.usecase.UpdateBalanceUseCase
import com.vellazo.dating.chat.to.meet.entity.PaidActionType
import com.vellazo.dating.chat.to.meet.store.SettingStoreImp
import com.vellazo.dating.chat.to.meet.user.repository.internal.api.UserRestApi
import com.vellazo.dating.chat.to.meet.user.repository.internal.repository.UserRepositoryImp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import standin.StandInServers
import start.AppNetwork

/** M7's rules: 15 reactions give one coin event; a paid action without the coins is refused (70000), with them paid at the server's price;
 * the balance is kept apart from the ad-free end time. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class MoneyRulesTest {

    /**
     * JUnit 4 makes a new instance for each test, so each test starts against a reset backend.
     */
    private val servers = StandInServers.start().also { it.reset() }
    /**
     * With the config's plain Application, the app's own Application subclass is not created, so
     * each test builds only the parts it needs.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun fifteenReactionsGiveOneCoinEvent() = runBlocking {
        val store = SettingStoreImp(app, Gson())
        val reactions = MoneyReactionManager(store)
        // Fourteen refreshes stay one short of the reward, and the count is kept in the store.
        repeat(14) { reactions.refresh() }
        assertEquals(14, store.moneyReactionCounter)
        // withTimeoutOrNull returns null when no event arrives within 200 ms, which shows that no
        // reward was emitted yet.
        assertNull(withTimeoutOrNull(200) { reactions.events.first() })
        reactions.refresh()
        // The fifteenth refresh emits Reward; afterwards the count resets to 0 both in memory and
        // in the store.
        assertEquals(MoneyReactionEvent.Reward, reactions.events.first())
        assertEquals(0, reactions.count.value)
        assertEquals(0, store.moneyReactionCounter)
    }

    @Test
    fun paidActionNeedsTheCoins() = runBlocking {
        val network = AppNetwork(app)
        network.signUp("pay@example.com", Gender.FEMALE, 30)
        val user = UserRepositoryImp(UserRestApi(network.retrofitDefault.create(BonusApi::class.java)))
        servers.backend.setPrice("202", 7)
        assertFalse(user.paidAction(PaidActionType.UNBLOCK_PHOTO))
        servers.backend.addCoins("pay@example.com", 10)
        assertTrue(user.paidAction(PaidActionType.UNBLOCK_PHOTO))
        // 10 coins added, 7 charged: 3 remain.
        assertEquals(3L, user.getBalance())
    }

    @Test
    fun aBalanceIsNoAdFreeTime() = runBlocking {
        val network = AppNetwork(app)
        network.signUp("rich@example.com", Gender.FEMALE, 30)
        val store = SettingStoreImp(app, Gson())
        val user = UserRepositoryImp(UserRestApi(network.retrofitDefault.create(BonusApi::class.java)))
        // Twice the current epoch milliseconds lies far in the future, so if the balance were read
        // as an ad-free end time, the trial would look active.
        val coins = System.currentTimeMillis() * 2 // a balance above the clock in ms
        servers.backend.addCoins("rich@example.com", coins)
        // Copies the server balance into the store, where the trial check reads its own values.
        UpdateBalanceUseCase(user, store).updateBalance()
        assertEquals(coins, store.getBalanceFlow().value)
        // A clock tied to the device time, so the trial is judged against now.
        val clock = object : TimeManager {
            override suspend fun fetchServerTime() = System.currentTimeMillis()
            override suspend fun syncTime() = Unit
            override fun currentTime() = System.currentTimeMillis()
        }
        // Still false: the stored balance does not feed the trial's end time.
        assertFalse(TrialStateImpl(store, clock).isTrialActive)
    }
}
