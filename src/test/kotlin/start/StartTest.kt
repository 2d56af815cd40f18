package start

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.agreement.ui.agreement.AgreementFragment
import com.vellazo.dating.chat.to.meet.agreement.ui.agreement.AgreementUIEvent
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.root.AuthorizationActivity
import com.vellazo.dating.chat.to.meet.entity.Gender
import com.vellazo.dating.chat.to.meet.presentation.ui.main.MainActivity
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

/** S1: the program's start as Android runs it: App.onCreate, the manifest's providers, the launcher activity. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
@ConscryptMode(ConscryptMode.Mode.OFF)
class StartTest {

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
    fun aFreshStartOpensTheSignInScreens() {
        AppNetwork(app) // a fresh install: no session cookie
        Launch.launcher(app)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(AuthorizationActivity::class.java.name, next?.component?.className)
        val screen = Launch.start(next).get() as FragmentActivity
        val host = screen.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        assertEquals(R.id.socialFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun aRegisteredUserGetsTheMainShell() {
        val network = AppNetwork(app)
        network.signUp("eve@example.com", Gender.FEMALE, 30)
        val main = Launch.launcher(app).get()
        assertTrue(main is MainActivity)
        // The shell stays: nothing hands over to the sign-in screens (a permission request may be started).
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(AuthorizationActivity::class.java.name !in started)
        // A new user first gets the agreement screen, over the tabs' root in the main nav host.
        val host = (main as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment
        assertEquals(R.id.agreementFragment, host.navController.currentDestination?.id)
        assertEquals(R.id.rootFragment, host.navController.previousBackStackEntry?.destination?.id)
        // Accepting it (the screen's OK) goes on to the daily reward due today; back from it leaves the tabs:
        // the bottom bar with its five items.
        (host.childFragmentManager.primaryNavigationFragment as AgreementFragment).agreementViewModel.onEvent(AgreementUIEvent.AcceptClick)
        Launch.settle()
        assertEquals(R.id.dailyRewardFragment, host.navController.currentDestination?.id)
        main.onBackPressedDispatcher.onBackPressed()
        Launch.settle()
        assertEquals(R.id.rootFragment, host.navController.currentDestination?.id)
        val tabs = main.findViewById<BottomNavigationView>(R.id.navigation_view)!!
        assertEquals(5, tabs.menu.size())
        assertEquals(R.id.hotFragment, tabs.selectedItemId)
    }

    @Test
    fun aServerThatForgetsTheSessionLogsTheUserOut() {
        val network = AppNetwork(app)
        network.signUp("adam@example.com", Gender.MALE, 41)
        val main = Launch.launcher(app)
        generateSequence { shadowOf(app).nextStartedActivity }.count()
        servers.reset() // the session ends on the server
        main.stop().start() // back in the app: the event poll asks at once and gets 401
        Launch.settle()
        assertEquals(AuthorizationActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        assertTrue(main.get().isFinishing)
    }
}
