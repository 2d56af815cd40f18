package notifications

import android.app.Application
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.notifications.NotificationsFragment
import com.vellazo.dating.chat.to.meet.notification.domain.usecase.model.PageType
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.tab.NotificationTabFragment
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import standin.StandInServers
import start.Device
import start.Launch

/** From the launcher to the five tabs, as a new user goes (MainShellTest): agreement accepted, daily reward closed. */
fun openTabs(app: Application): FragmentActivity = Launch.toTabs(Launch.launcher(app)).get() as FragmentActivity

/** The notifications screen as the user opens it: the profile tab, then its liked-me row. */
fun openNotifications(main: FragmentActivity): NotificationsFragment {
    main.findViewById<BottomNavigationView>(R.id.navigation_view)!!.selectedItemId = R.id.userFragment
    Launch.settleUntil { main.findViewById<View>(R.id.ll_liked_me)?.isShown == true }
    main.findViewById<View>(R.id.ll_liked_me)!!.performClick()
    Launch.settleUntil { main.find<NotificationsFragment>()?.view?.isShown == true }
    return main.find<NotificationsFragment>()!!
}

fun mainNav(main: FragmentActivity) = (main.supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment).navController

/** The first fragment of that class anywhere in the activity (every fragment manager, depth first). */
inline fun <reified T : Fragment> FragmentActivity.find(): T? = all(supportFragmentManager).filterIsInstance<T>().firstOrNull()

fun all(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

/** A user of another device (start/Device); one already registered signs in. */
class OtherUser(servers: StandInServers.Running, email: String) : Device(servers.backendUrl, email) {
    val publicId: String = servers.backend.user(email)!!.publicId

    fun like(publicId: String) = post("like", """{"id":"$publicId"}""")
    fun visit(publicId: String) = get("getprofile?id=$publicId")
}

/**
 * The page of that type, shown as the user shows it: a tap on its tab. The tap's smooth scroll of the pager does
 * not run under Robolectric (the pager stays settling, its RecyclerView idle), so the scroll is finished at once.
 */
fun NotificationsFragment.page(type: PageType): NotificationTabFragment {
    requireView().findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(type.ordinal)!!.select()
    requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager)!!.setCurrentItem(type.ordinal, false)
    fun page() = all(childFragmentManager).filterIsInstance<NotificationTabFragment>().firstOrNull { it.pageType == type && it.view?.isShown == true }
    Launch.settleUntil { page() != null }
    return page()!!
}

/** The items a page shows: the name line of each card ("bob, 35"). */
fun Fragment.items(): List<View> = requireView().findViewById<RecyclerView>(R.id.rv_notifications)!!
    .let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }

fun View.name() = findViewById<TextView>(R.id.tv_name)!!.text.toString().substringBefore(',')

/**
 * A pull down on the list, as a finger does it (down, a long drag, up). The layout takes it (it shows the spinner
 * refreshing) and calls its listener when the spinner's move animation ends; view animations do not run under
 * Robolectric, so the listener is called as that end does.
 */
fun pull(view: View) {
    val srl = view as androidx.swiperefreshlayout.widget.SwipeRefreshLayout
    val x = view.width / 2f
    fun touch(action: Int, y: Float) = android.view.MotionEvent.obtain(0, 0, action, x, y, 0).also { view.dispatchTouchEvent(it); it.recycle() }
    touch(android.view.MotionEvent.ACTION_DOWN, 10f)
    for (y in 1..20) touch(android.view.MotionEvent.ACTION_MOVE, 10f + y * 60)
    touch(android.view.MotionEvent.ACTION_UP, 1210f)
    check(srl.isRefreshing) { "The pull was not taken" }
    val listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
    (listener.get(srl) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
}

/** The tabs' own nav host (RootFragment's), where the notifications screen and its dialogs open. */
fun tabsNav(main: FragmentActivity) = all(main.supportFragmentManager).filterIsInstance<NavHostFragment>().first { it.id == R.id.nav_host_root }.navController
