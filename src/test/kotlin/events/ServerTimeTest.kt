/*
 * Checks the server time sync. A TimeManagerImpl is built over UserUseCase and the user
 * repository, which is wired like the app's, with the app's Retrofit and a settings store.
 * fetchServerTime must return milliseconds and store them as lastServerTimeMillis. After that,
 * currentTime must never return less than the stored server time.
 */
package events

import android.app.Application
import app.component.ComponentScope
import app.di.GsonProvider
import app.usecase4.UserUseCase
import com.vellazo.dating.chat.to.meet.manager.TimeManagerImpl
import com.vellazo.dating.chat.to.meet.store.SettingStoreImp
import com.vellazo.dating.chat.to.meet.user.repository.UserRepositoryComponent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import standin.StandInServers
import start.AppNetwork
import user.UserRepositoryDependencies
import kotlin.math.abs

/** S4: the server time (Api.svc/TimestampUtc) is synced in milliseconds and the app's clock never runs behind it. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class ServerTimeTest {

    @Test
    fun serverTimeIsStoredAndTheClockNeverRunsBehindIt() = runBlocking {
        // Starts the servers and resets them before any request is made.
        StandInServers.start().reset()
        val context = RuntimeEnvironment.getApplication()
        val network = AppNetwork(context)
        val settings = SettingStoreImp(context, GsonProvider.get())
        val users = UserRepositoryComponent(object : UserRepositoryDependencies, ComponentScope<UserRepositoryDependencies> {
            override val dependencies get() = this
            override val retrofit get() = network.retrofitDefault
            override val settingsStore get() = settings
        }).userRepository
        // The manager reads and writes the same settings object that the test later inspects.
        val timeManager = TimeManagerImpl(UserUseCase(users), settings)

        val serverTime = timeManager.fetchServerTime()
        // A seconds value would be about a thousand times smaller, so staying within 5 000 ms of
        // the device clock shows milliseconds.
        assertTrue("$serverTime", abs(serverTime - System.currentTimeMillis()) < 5_000)
        assertEquals(serverTime, settings.lastServerTimeMillis)

        // Moving the stored server time a minute ahead of the device clock forces currentTime to
        // choose between the two values.
        settings.lastServerTimeMillis = System.currentTimeMillis() + 60_000 // the device clock runs a minute behind
        // The result must be at least the stored server time, even though the device clock is
        // lower.
        assertTrue(timeManager.currentTime() >= settings.lastServerTimeMillis)
    }
}
