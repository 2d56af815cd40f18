/*
 * Checks the new user's agreement screen across three launcher starts. The first start toggles
 * each checkbox off and on, so that OK is disabled whenever either one is off, and then goes back,
 * which finishes the activity. The second start accepts and reaches the daily reward. The third
 * start must skip the agreement.
 */
package auth

import androidx.compose.ui.semantics.Role
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.vellazo.dating.chat.to.meet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppNetwork
import start.AppTest
import start.Launch

/** A8: a new user's agreement: OK only with both toggles on; back without accepting closes the app; OK is kept. */
class AgreementTest : AppTest() {

    /**
     * Starts MainActivity from the launcher and waits until navigation rests on the agreement or
     * the daily reward with that fragment's view attached. It then returns the activity with its
     * nav host.
     */
    private fun startMain(): Pair<FragmentActivity, NavHostFragment> {
        val main = Launch.launcher(app).get() as FragmentActivity
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment
        Launch.settleUntil { host.navController.currentDestination?.id in listOf(R.id.agreementFragment, R.id.dailyRewardFragment) && host.childFragmentManager.primaryNavigationFragment?.view != null }
        return main to host
    }

    @Test
    fun theAgreementNeedsBothTogglesAndIsKept() {
        AppNetwork(app).signUp("amy@example.com")
        // Declared var because the second start replaces both.
        var (main, host) = startMain()
        assertEquals(R.id.agreementFragment, host.navController.currentDestination?.id)
        val screen = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        // Looks up the single button again on each call, so its enabled state is read after any
        // recomposition.
        fun ok() = ComposeNodes.withRole(screen, Role.Button).single()
        assertTrue(ComposeNodes.enabled(ok()))
        // OK starts enabled, so both boxes begin checked. For each box, unchecking must disable
        // OK, and checking it again must enable OK.
        for (toggle in 0..1) {
            ComposeNodes.click(ComposeNodes.withRole(screen, Role.Checkbox)[toggle])
            Launch.settleUntil { !ComposeNodes.enabled(ok()) }
            assertFalse(ComposeNodes.enabled(ok()))
            ComposeNodes.click(ComposeNodes.withRole(screen, Role.Checkbox)[toggle])
            Launch.settleUntil { ComposeNodes.enabled(ok()) }
            assertTrue(ComposeNodes.enabled(ok()))
        }
        main.onBackPressedDispatcher.onBackPressed() // not accepted: the app closes
        assertTrue(main.isFinishing)

        startMain().let { main = it.first; host = it.second }
        assertEquals(R.id.agreementFragment, host.navController.currentDestination?.id)
        ComposeNodes.click(ComposeNodes.withRole(host.childFragmentManager.primaryNavigationFragment!!.requireView(), Role.Button).single())
        Launch.settleUntil { host.navController.currentDestination?.id == R.id.dailyRewardFragment }
        assertEquals(R.id.dailyRewardFragment, host.navController.currentDestination?.id)

        // A third start: the acceptance was kept, so navigation must not land on the agreement.
        startMain().let { host = it.second } // the next start: no agreement again
        assertNotEquals(R.id.agreementFragment, host.navController.currentDestination?.id)
    }
}
