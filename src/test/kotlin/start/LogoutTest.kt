package start

import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.root.AuthorizationActivity
import com.vellazo.dating.chat.to.meet.entity.Gender
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** S4: a 401 answer logs the user out of the running program (MainViewModel), back to the sign-in screens. */
class LogoutTest : AppTest() {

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
