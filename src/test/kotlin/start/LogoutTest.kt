package start

import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.root.AuthorizationActivity
import com.vellazo.dating.chat.to.meet.entity.Gender
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import standin.StandInServers

/** S4: a 401 answer logs the user out of the running program (MainViewModel), back to the sign-in screens. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
@ConscryptMode(ConscryptMode.Mode.OFF)
class LogoutTest {

    companion object {
        // Before Robolectric creates the App: its network reads the stand-in setting in onCreate.
        @JvmStatic
        @BeforeClass
        fun startServers() {
            StandInServers.start()
        }
    }

    private val servers = StandInServers.start().also { it.reset() }
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aServerThatForgetsTheSessionLogsTheUserOut() {
        val network = AppNetwork(app)
        network.signUp("adam@example.com", Gender.MALE, 41)
        val main = Launch.launcher(app)
        generateSequence { shadowOf(app).nextStartedActivity }.count()
        servers.reset() // the session ends on the server
        main.stop().start() // back in the app: the event poll asks at once and gets 401
        Launch.settleUntil { main.get().isFinishing }
        assertEquals(AuthorizationActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        assertTrue(main.get().isFinishing)
    }
}
