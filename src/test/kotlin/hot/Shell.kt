package hot

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.entity.Gender
import org.robolectric.android.controller.ActivityController
import standin.StandInServers
import start.Device
import start.AppNetwork
import start.Launch

/** The main shell of a user registered on the stand-in, past the agreement and the daily reward (as MainShellTest). */
class Shell(app: Application, email: String = "eve@example.com", gender: Gender = Gender.FEMALE, age: Int = 30) {
    val controller: ActivityController<out Activity>
    val main: FragmentActivity
    val host: NavHostFragment

    init {
        AppNetwork(app).signUp(email, gender, age)
        controller = Launch.toTabs(Launch.launcher(app))
        main = controller.get() as FragmentActivity
        host = main.supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment
    }

    /** The tabs' nav host (nav_root) inside RootFragment. */
    val tabs: NavHostFragment
        get() = host.childFragmentManager.primaryNavigationFragment!!.childFragmentManager
            .findFragmentById(R.id.nav_host_root) as NavHostFragment

    /** The screen shown in the tabs' host. */
    val tab: Fragment? get() = tabs.childFragmentManager.primaryNavigationFragment

    /** The destination shown in either host, and the nav controller showing it (a tab screen navigates in nav_root). */
    fun at(id: Int): NavController? =
        listOf(host.navController, tabs.navController).firstOrNull { it.currentDestination?.id == id }

    fun selectTab(id: Int) {
        main.findViewById<BottomNavigationView>(R.id.navigation_view)!!.selectedItemId = id
        Launch.settle(2)
    }

    /** Comes back to the tabs after a screen opened over them. */
    fun back() {
        main.onBackPressedDispatcher.onBackPressed()
        Launch.settle(2)
    }
}

/** Another user on another device (start/Device). */
class Other(private val servers: StandInServers.Running, email: String, gender: Int, age: Int) :
    Device(servers.backendUrl, email, gender, age) {
    val user by lazy { servers.backend.user(email)!! }

    /** Votes "hot" for a user from the Hot screen of its own device. */
    fun like(publicId: String) = post("brivofen", """{"id":"$publicId","isHot":true}""")
}

/** Every view under [root] (itself first). */
fun View.all(): Sequence<View> = sequence {
    yield(this@all)
    if (this@all is ViewGroup) for (i in 0 until childCount) yieldAll(getChildAt(i).all())
}

/** Taps the view [id] under this one as a finger can: only when it is shown and enabled. */
fun View.click(id: Int) = findViewById<View>(id)!!.let {
    check(it.isShown && it.isEnabled) { "${resources.getResourceEntryName(id)} cannot be tapped" }
    it.performClick()
}
