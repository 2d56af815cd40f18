package auth

import android.net.Uri
import android.os.Looper
import app.di.profile.CookieStorageImpl
import com.vellazo.dating.chat.to.meet.data.cookie.repository.CookieRepositoryImpl
import com.vellazo.dating.chat.to.meet.data.cookie.store.CookiePreferencesImpl
import kotlinx.coroutines.runBlocking
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.root.AuthorizationActivity
import com.vellazo.dating.chat.to.meet.tracker.internal.TrackerImpl
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.AppNetwork
import start.AppTest
import start.Launch

/** A9: an install from a campaign link (Play install referrer with the login URL and e-mail) signs in without the welcome page. */
@Config(shadows = [PlayStoreReferrer::class])
class AutoLoginTest : AppTest() {

    @Test
    fun aCampaignInstallSignsInByItself() {
        AppNetwork(app).signUp("kim@example.com")
        AppNetwork(app) // this install holds no session
        PlayStoreReferrer.referrer = "url=" + Uri.encode(servers.backend.loginLink("kim@example.com")) + "&email=" + Uri.encode("kim@example.com")
        // The tracker gets the referrer on its own threads (the Play Store's answer comes through the main looper), while the
        // start-up gives it two seconds of the looper's clock: as on a device, the referrer is there before those run out.
        val end = System.currentTimeMillis() + 60_000
        while (TrackerImpl().getCampaignId() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle() // tasks due now only: the looper's clock stands still
            Thread.sleep(100)
        }
        val main = Launch.launcher(app).get() as FragmentActivity
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment
        Launch.settleUntil { host.navController.currentDestination?.id == R.id.agreementFragment }
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(AuthorizationActivity::class.java.name !in started)
        assertFalse(main.isFinishing)
        host.navController.getBackStackEntry(R.id.rootFragment) // the main shell
        // The session the campaign's link opened is stored.
        val cookies = runBlocking { CookieRepositoryImpl(CookieStorageImpl(CookiePreferencesImpl(app))).getCookies() }.orEmpty()
        assertTrue(cookies.any { it.startsWith("ASP.NET_SessionId=") })
    }
}
