package money

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.vellazo.dating.chat.to.meet.interactive.internal.presentation.ui.interactive.InteractiveFragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.entity.Gender
import com.vellazo.dating.chat.to.meet.App
import kotlinx.coroutines.runBlocking
import org.robolectric.android.controller.ActivityController
import start.AppNetwork
import start.Launch

/** The money area's way into the app: a registered user, the launcher, past the agreement to the daily reward. */
class Money(val app: Application, val email: String = "mia@example.com") {
    lateinit var controller: ActivityController<out Activity>
    lateinit var main: FragmentActivity
    val host get() = main.supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment
    val nav get() = host.navController
    val screen: Fragment? get() = host.childFragmentManager.primaryNavigationFragment

    /** Starts the app for a new user and accepts the agreement: the daily reward due today comes next. */
    fun startAtDailyReward(chest: Boolean = false): Money {
        AppNetwork(app).signUp(email, Gender.FEMALE, 30)
        // What the sign-in screens do after the session (AuthManagerImpl): the chest countdown starts.
        if (chest) runBlocking { (app as App).chestManager.startCountDown() }
        controller = Launch.toDailyReward(Launch.launcher(app))
        main = controller.get() as FragmentActivity
        return this
    }

    /** Back from the daily reward to the tabs, and the tab [item] selected. */
    fun tab(item: Int): Money {
        if (nav.currentDestination?.id != R.id.rootFragment) main.onBackPressedDispatcher.onBackPressed()
        Launch.settleUntil { nav.currentDestination?.id == R.id.rootFragment }
        Launch.settleUntil { main.findViewById<BottomNavigationView>(R.id.navigation_view) != null }
        main.findViewById<BottomNavigationView>(R.id.navigation_view)!!.selectedItemId = item
        Launch.settleUntil { fragments().any { it.isResumed && it.view != null && tabs[item]?.isInstance(it) == true } }
        return this
    }

    /** Every fragment of the activity, nested ones too. */
    fun fragments(fm: FragmentManager = main.supportFragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    inline fun <reified T : Fragment> fragment(): T = fragments().filterIsInstance<T>().first { it.view != null }

    /** Waits until [destination] is shown (its view made). */
    fun at(destination: Int) = Launch.settleUntil {
        val shown = nav.currentDestination
        shown?.id == destination && (shown as? FragmentNavigator.Destination)?.className == screen?.javaClass?.name && screen?.view != null
    }

    fun settleUntil(done: () -> Boolean) = Launch.settleUntil(done = done)

    fun <T : View> view(id: Int): T = screen!!.requireView().findViewById<T>(id)!!
    fun text(id: Int) = view<TextView>(id).text.toString()
    fun click(id: Int) = view<View>(id).performClick()
}

val DAYS = listOf(R.id.drv_day_1, R.id.drv_day_2, R.id.drv_day_3, R.id.drv_day_4, R.id.drv_day_5, R.id.drv_day_6, R.id.drv_day_7)
private val tabs = mapOf(R.id.interactiveFragment to InteractiveFragment::class.java)

/** A view of this fragment's screen by its id. */
fun <T : View> Fragment.find(id: Int): T = requireView().findViewById<T>(id)!!
