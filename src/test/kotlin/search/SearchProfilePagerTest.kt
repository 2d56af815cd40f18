package search

import android.view.View
import android.widget.TextView
import ads.TimberEvents
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonParser
import androidx.viewpager2.widget.ViewPager2
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.search.presentation.ui.profile.SearchProfileFragment
import hot.Other
import hot.Shell
import hot.click
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import profile.ProfileSteps.shownButtons
import start.AppTest
import start.Launch

/**
 * F3: a grid cell opens the profile pager at that user; next and previous turn the pages, each end's button is off.
 * The interstitial placements it counts (opening: every time, turning a page: every second time) show the ad.
 */
class SearchProfilePagerTest : AppTest() {

    @Test
    fun thePagerOpensAtTheTappedUserAndTurns() {
        for ((name, age) in listOf("adam" to 25, "bob" to 40, "carl" to 33)) Other(servers, "$name@example.com", 1, age)
        val events = TimberEvents()
        FirebaseRemoteConfig.published = mapOf("ad_interval_seconds" to "0")
        servers.backend.setFrontParams(JsonParser.parseString("""{"androidAdsAge": [{"Age": 99,
            "AndroidADS_search_OpenProfile_interstitial": 1, "AndroidADS_search_UserProfileSwipe_interstitial": 2}]}""").asJsonObject)
        // Each ad shown sends its revenue event (with its value), which Timber logs.
        fun shown() = events.lines.count { it.startsWith("track() event [inter_displayed], params [{value=") }
        fun shown(count: Int) = Launch.settleUntil { shown() >= count }.let { shown() }
        val shell = Shell(app)
        val grid = Grid(shell)
        grid.open("bob, 40")
        Launch.settleUntil { grid.at(R.id.searchProfileFragment) != null }
        assertEquals(1, grid.at(R.id.searchProfileFragment)!!.currentBackStackEntry!!.arguments!!.getInt("position"))
        val pager = listOfNotNull(shell.host, runCatching { shell.tabs }.getOrNull())
            .firstNotNullOf { it.childFragmentManager.primaryNavigationFragment as? SearchProfileFragment }
        val pages = pager.requireView().findViewById<ViewPager2>(R.id.vp_profiles)!!
        // The page shown now, once its profile has loaded with [name].
        fun page(name: String): View {
            Launch.settleUntil { pages.scrollState == ViewPager2.SCROLL_STATE_IDLE && pager.childFragmentManager
                .findFragmentByTag("f${pages.currentItem}")?.view?.findViewById<TextView>(R.id.tv_name)?.let { it.isShown && name in it.text } == true }
            val view = pager.childFragmentManager.findFragmentByTag("f${pages.currentItem}")!!.requireView()
            assertTrue(view.findViewById<TextView>(R.id.tv_name)!!.text.contains(name))
            return view
        }
        assertEquals(1, shown(1))
        assertEquals(listOf(R.id.sb_chat, R.id.sb_like, R.id.sb_next, R.id.sb_previous, R.id.b_complain), page("bob").shownButtons()) // SEARCH's own
        page("bob").click(R.id.sb_next)
        val last = page("carl")
        assertEquals(1, shown())
        assertFalse(last.findViewById<View>(R.id.sb_next)!!.isEnabled)
        last.click(R.id.sb_previous)
        assertEquals(2, shown(2))
        Thread.sleep(600) // the page's buttons drop a second click within 500 ms (wall clock)
        page("bob").click(R.id.sb_previous)
        assertFalse(page("adam").findViewById<View>(R.id.sb_previous)!!.isEnabled)
        assertEquals(2, shown()) // the third turn counts one again
    }
}
