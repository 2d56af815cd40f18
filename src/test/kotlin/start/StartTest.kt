package start

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.root.AuthorizationActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** S1: the program's start as Android runs it: App.onCreate, the manifest's providers, the launcher activity. */
class StartTest : AppTest() {

    @Test
    fun aFreshStartOpensTheSignInScreens() {
        AppNetwork(app) // a fresh install: no session cookie
        Launch.launcher(app)
        Launch.settleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val next = shadowOf(app).nextStartedActivity
        assertEquals(AuthorizationActivity::class.java.name, next?.component?.className)
        val screen = Launch.start(next).get() as FragmentActivity
        val host = screen.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        assertEquals(R.id.socialFragment, host.navController.currentDestination?.id)
    }
}
