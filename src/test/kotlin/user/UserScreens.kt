package user

import android.app.Activity
import android.app.Application
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.entity.Gender
import org.robolectric.android.controller.ActivityController
import standin.StandInServers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import start.Device
import start.AppNetwork
import start.Launch

/** The user of the run, started as MainShellTest starts it, past the agreement and the daily reward to the tabs. */
class UserScreens(val app: Application, val servers: StandInServers.Running, val email: String = "eve@example.com") {
    lateinit var controller: ActivityController<out Activity>
    val main get() = controller.get() as FragmentActivity
    val host get() = main.supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment
    /** The tabs' own nav host inside RootFragment. */
    val tabsHost get() = host.childFragmentManager.primaryNavigationFragment!!.childFragmentManager.findFragmentById(R.id.nav_host_root) as NavHostFragment

    lateinit var network: AppNetwork

    /** Registers the user, runs [setup] (the stand-in's state before the app starts), starts the app to the tabs. */
    fun start(setup: () -> Unit = {}): UserScreens {
        // The app's logged errors (Timber, no tree planted in a test) go to the test's output.
        timber.log.Timber.plant(object : timber.log.Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                if (priority >= android.util.Log.WARN) println("E/$tag: $message ${t ?: ""}")
            }
        })
        network = AppNetwork(app).also { it.signUp(email, Gender.FEMALE, 30) }
        setup()
        controller = Launch.toTabs(Launch.launcher(app))
        return this
    }

    /** Taps the profile tab and waits for its screen. */
    fun profileTab(): Fragment {
        click(main.findViewById<BottomNavigationView>(R.id.navigation_view)!!.findViewById<View>(R.id.userFragment)!!)
        Launch.settleUntil { tabsHost.childFragmentManager.primaryNavigationFragment?.view != null && tabsHost.navController.currentDestination?.id == R.id.userFragment }
        return tabsHost.childFragmentManager.primaryNavigationFragment!!
    }

    /** The screen shown in [nav]'s host once it is [destination]. */
    fun screen(nav: NavHostFragment, destination: Int): Fragment {
        Launch.settleUntil { nav.navController.currentDestination?.id == destination && nav.childFragmentManager.primaryNavigationFragment?.view != null }
        check(nav.navController.currentDestination?.id == destination) { "at ${nav.navController.currentDestination}" }
        return nav.childFragmentManager.primaryNavigationFragment!!
    }

    /** Back to the screen under the tab's current one (as its toolbar's up does; see [up]). */
    fun up(): Boolean = tabsHost.navController.navigateUp().also { Launch.settle(2) }

    fun click(view: View) {
        view.performClick()
        Launch.settle(2)
    }

    /** Another user (its own device): registers and likes [publicId]. */
    fun likeFrom(from: String, publicId: String) {
        Device(servers.backendUrl, from).post("like", """{"id":"$publicId"}""")
    }
}

/** In [screen]'s image chooser (SelectImageDialog), the gallery; the picker answers with a new JPEG. */
fun UserScreens.pickImage(screen: Fragment, color: Int = 0x3366cc) {
    Launch.settleUntil { screen.childFragmentManager.fragments.any { it is androidx.fragment.app.DialogFragment && it.view != null } }
    val dialog = screen.childFragmentManager.fragments.first { it is androidx.fragment.app.DialogFragment }
    click(dialog.requireView().findViewById(R.id.iv_gallery)!!)
    answerPicker(color)
}

/** Answers the started picker (GetMultipleContents) with a new JPEG image file. */
fun UserScreens.answerPicker(color: Int = 0x3366cc) {
    val file = java.io.File(app.cacheDir, "picked-$color.jpg")
    val image = java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB)
    image.createGraphics().apply { this.color = java.awt.Color(color); fillRect(0, 0, 64, 48); dispose() }
    javax.imageio.ImageIO.write(image, "jpg", file)
    Launch.settleUntil { org.robolectric.Shadows.shadowOf(main).peekNextStartedActivityForResult() != null }
    val started = org.robolectric.Shadows.shadowOf(main).nextStartedActivityForResult!!
    check(started.intent.action == android.content.Intent.ACTION_GET_CONTENT) { "started ${started.intent}" }
    org.robolectric.Shadows.shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(file)))
    Launch.settle(3)
}

/** Uploads [count] photos as the user of the run (its own session), as the app's uploadphoto call sends them. */
fun UserScreens.uploadPhotos(count: Int) = repeat(count) { i ->
    val image = java.awt.image.BufferedImage(32, 32, java.awt.image.BufferedImage.TYPE_INT_RGB)
    val bytes = java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image.apply { setRGB(0, 0, i) }, "jpg", it) }.toByteArray()
    val json = """{"file":"data:image/jpeg;base64,${java.util.Base64.getEncoder().encodeToString(bytes)}"}"""
    network.client.newCall(Request.Builder().url("${servers.backendUrl}data.svc/uploadphoto")
        .post(json.toRequestBody("application/json".toMediaType())).build()).execute().close()
}
