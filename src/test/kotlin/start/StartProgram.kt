package start

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.navigation.NavigationBarView
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.agreement.ui.agreement.AgreementFragment
import com.vellazo.dating.chat.to.meet.agreement.ui.agreement.AgreementUIEvent
import java.io.File
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import standin.StandInServers

/**
 * The start command (README "Start"): `mvn -B test -Pstart`. Not a test: it starts the stand-in servers,
 * lets Robolectric create the manifest's Application, launches the manifest's launcher activity as Android
 * would, and prints what the first screen shows (and writes target/start-screen.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ProvidersFirst::class])
@ConscryptMode(ConscryptMode.Mode.OFF)
class StartProgram {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServers() {
            val servers = StandInServers.start()
            println("Stand-in servers: ${servers.backendUrl}")
        }
    }

    @Test
    fun start() {
        val app: Application = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        // -Dstart.user=E-MAIL: that user registers on the stand-in first (the stored session cookie opens the tabs).
        System.getProperty("start.user")?.let { email ->
            AppNetwork(app).signUp(email)
            println("Registered on the stand-in: $email")
        }
        val controller = Launch.launcher(app)
        var activity = controller.get()
        // The launcher may hand over to another activity (e.g. the sign-in screens) and finish.
        // (A registered user's MainActivity may ask for a permission, an intent for no activity of this app.)
        generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component != null }?.let { next ->
            activity = Launch.start(next).get()
        }
        println("First screen: ${activity.javaClass.name}")
        (activity as? FragmentActivity)?.let(::pastStartUpScreens)
        val root = activity.window.decorView
        printVisible(root)
        runCatching {
            root.measure(
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
            )
            root.layout(0, 0, 1080, 1920)
            val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/start-screen.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: ${file.absolutePath}")
        }.onFailure { println("No screenshot: $it") }
    }

    /** A new user's start-up screens over the tabs: the agreement (accepted as its OK does), then the daily reward (back). */
    private fun pastStartUpScreens(activity: FragmentActivity) {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_main) as? NavHostFragment ?: return
        (host.childFragmentManager.primaryNavigationFragment as? AgreementFragment)?.let {
            println("Agreement screen: accepted")
            it.agreementViewModel.onEvent(AgreementUIEvent.AcceptClick)
            Launch.settle()
        }
        if (host.navController.currentDestination?.id == R.id.dailyRewardFragment) {
            println("Daily reward screen: back")
            activity.onBackPressedDispatcher.onBackPressed()
            Launch.settle()
        }
    }

    private fun printVisible(view: View) {
        if (!view.isShown) return
        when (view) {
            is NavigationBarView -> {
                val menu = view.menu
                val tabs = (0 until menu.size()).joinToString { menu.getItem(it).title.toString() }
                println("  tabs: $tabs")
                return
            }
            is TextView -> if (view.text.isNotBlank()) println("  text: ${view.text}")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) printVisible(view.getChildAt(i))
    }
}
