/*
 * Signs up a user, switches interstitial fill off, launches the app, and checks that start-up
 * still reaches the agreement screen in the main nav host.
 */
package start

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.applovin.mediation.ads.MaxInterstitialAd
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.agreement.ui.agreement.AgreementFragment
import com.vellazo.dating.chat.to.meet.entity.Gender
import org.junit.Assert.assertEquals
import org.junit.Test

/** S1: offline or with no ad fill, the start-up's wait for the interstitial gives up and the main shell still comes. */
class NoInterstitialFillTest : AppTest() {

    @Test
    fun noInterstitialFillStillStartsTheShell() {
        AppNetwork(app).signUp("eve@example.com", Gender.FEMALE, 30)
        // The switch is set on the class, so it outlives this test unless the finally block clears
        // it.
        MaxInterstitialAd.noFill = true
        try {
            val main = Launch.launcher(app).get() as FragmentActivity
            val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment
            Launch.settleUntil { host.childFragmentManager.primaryNavigationFragment is AgreementFragment }
            // settleUntil returns without failing once its wait runs out, so this assertion is
            // what fails if the shell never comes.
            assertEquals(R.id.agreementFragment, host.navController.currentDestination?.id)
        } finally {
            MaxInterstitialAd.noFill = false
        }
    }
}
