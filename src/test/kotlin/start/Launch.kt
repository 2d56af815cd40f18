package start

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.agreement.ui.agreement.AgreementFragment
import com.vellazo.dating.chat.to.meet.agreement.ui.agreement.AgreementUIEvent
import com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.daily.DailyRewardFragment
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer

/**
 * Starts the program the way Android does, for the start command and the tests: the manifest's content
 * providers (Firebase, androidx.startup, Facebook, files) are created, which Robolectric leaves out, then the
 * launcher activity is launched and the main looper run until the screen settles.
 */
object Launch {

    fun installProviders(app: Application) {
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        for (provider in info.providers.orEmpty().sortedByDescending { it.initOrder }) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(provider.name) as Class<ContentProvider>).create(provider)
        }
    }

    fun launcher(app: Application): ActivityController<out Activity> {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("The manifest names no launcher activity")
        return start(Intent(launch))
    }

    fun start(intent: Intent): ActivityController<out Activity> {
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<out Activity>
        // Frames come as the looper's clock runs (settle), not at once on every request: an endless Compose
        // animation (a progress indicator) would otherwise never let the looper go idle.
        ShadowChoreographer.setPaused(true)
        return Robolectric.buildActivity(activityClass, intent).setup().also { settle() }
    }

    /** Past the agreement (accepted), as a new user goes: at the daily reward due today. */
    fun toDailyReward(controller: ActivityController<out Activity>): ActivityController<out Activity> {
        val host = (controller.get() as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment
        settleUntil { host.childFragmentManager.primaryNavigationFragment is AgreementFragment }
        (host.childFragmentManager.primaryNavigationFragment as AgreementFragment).agreementViewModel.onEvent(AgreementUIEvent.AcceptClick)
        // The destination changes before its fragment becomes the primary one (the agreement's, with its view, until then).
        settleUntil { (host.childFragmentManager.primaryNavigationFragment as? DailyRewardFragment)?.view != null }
        return controller
    }

    /** Past the agreement and the daily reward (closed by back): at the five tabs. */
    fun toTabs(controller: ActivityController<out Activity>): ActivityController<out Activity> {
        val main = toDailyReward(controller).get() as FragmentActivity
        main.onBackPressedDispatcher.onBackPressed()
        settleUntil { main.findViewById<View>(R.id.nav_host_root) != null && main.findViewById<View>(R.id.navigation_view) != null }
        return controller
    }

    /**
     * Settles until [done] holds, at least [rounds] rounds and, while it does not hold, up to a minute of wall clock:
     * the start-up steps take their own time, and background work (the stand-in servers, timers of the wall clock)
     * is slower on a loaded machine.
     */
    fun settleUntil(rounds: Int = 30, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        var round = 0
        while (!done()) if (round++ < rounds || System.currentTimeMillis() < end) settle(1) else return
    }

    /** Runs the main looper (a second of its clock a round) while background work (the stand-in servers) finishes. */
    fun settle(rounds: Int = 10) = repeat(rounds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Thread.sleep(200)
    }
}
