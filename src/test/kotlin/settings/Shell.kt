package settings

import android.app.Activity
import android.app.Application
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.presentation.ui.settings.SettingsFragment
import org.robolectric.android.controller.ActivityController
import start.AppNetwork
import start.Launch

/** The program started for a newly registered user, past the agreement and the daily reward, at the five tabs. */
class Shell(app: Application, email: String, beforeStart: () -> Unit = {}) {
    val controller: ActivityController<out Activity>
    val main get() = controller.get() as FragmentActivity
    val host get() = main.supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment
    /** The tabs' own nav host (inside the root fragment), where the profile tab and settings live. */
    val tabsHost get() = main.supportFragmentManager.findFragmentById(R.id.nav_host_main)!!.childFragmentManager
        .primaryNavigationFragment!!.childFragmentManager.findFragmentById(R.id.nav_host_root) as NavHostFragment

    init {
        AppNetwork(app).signUp(email)
        beforeStart()
        controller = Launch.toTabs(Launch.launcher(app))
    }

    /** The fragment the user sees in the main nav host. */
    fun current(): Fragment? = host.childFragmentManager.primaryNavigationFragment

    /** The fragment the user sees in the tabs' nav host. */
    fun currentTab(): Fragment? = tabsHost.childFragmentManager.primaryNavigationFragment

    /** Settings -> [row]: the fragment it opens in the tabs' nav host, once shown. */
    fun openFromSettings(row: Int): Fragment {
        openSettings().requireView().findViewById<View>(row)!!.performClick()
        Launch.settleUntil { currentTab() !is SettingsFragment && currentTab()?.view != null }
        return currentTab()!!
    }

    /** Profile tab -> its settings row: the settings screen. */
    fun openSettings(): SettingsFragment {
        main.findViewById<BottomNavigationView>(R.id.navigation_view)!!.findViewById<View>(R.id.userFragment)!!.performClick()
        Launch.settleUntil { main.findViewById<View>(R.id.tv_settings) != null }
        main.findViewById<View>(R.id.tv_settings)!!.performClick()
        Launch.settleUntil { (currentTab() as? SettingsFragment)?.view != null }
        return currentTab() as SettingsFragment
    }
}
