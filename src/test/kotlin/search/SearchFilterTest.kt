/*
 * Seeds four users and checks the grid under Eve's starting filter. It then changes all three
 * filter settings on the sheet and checks both the values saved on the server and the new grid.
 */
package search

import com.google.android.material.slider.RangeSlider
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.search.presentation.ui.settings.SettingsFragment
import auth.ComposeNodes
import hot.Other
import hot.Shell
import hot.click
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest
import start.Launch

/** F2: the filter sheet's gender, age range and online are saved; the grid then shows only the users that match. */
class SearchFilterTest : AppTest() {

    @Test
    fun theFilterIsSavedAndApplied() {
        // Of these, dora differs by gender and carl is made offline below, so only adam and bob
        // pass the first filter.
        for ((name, gender, age) in listOf(Triple("adam", 1, 25), Triple("bob", 1, 40), Triple("carl", 1, 28), Triple("dora", 2, 27)))
            Other(servers, "$name@example.com", gender, age)
        servers.backend.user("carl@example.com")!!.lastSeenMillis = 0 // long offline
        val grid = Grid(Shell(app))
        // At first: men (the user's own looking-for), 18-99, online only.
        assertTrue(grid.shows("adam, 25") && grid.shows("bob, 40"))
        assertFalse("carl, 28" in grid.texts() || "dora, 27" in grid.texts())

        // The last bar button is the filter, as Grid.barButtons orders them.
        ComposeNodes.click(grid.barButtons().last())
        Launch.settleUntil { grid.fragment!!.childFragmentManager.fragments.any { it is SettingsFragment && it.view != null } }
        val sheet = grid.fragment!!.childFragmentManager.fragments.filterIsInstance<SettingsFragment>().single().requireView()
        sheet.click(R.id.c_both)
        // The slider's values are set directly, not dragged, giving a range of 20 to 30.
        sheet.findViewById<RangeSlider>(R.id.rs_age_range)!!.values = listOf(20f, 30f)
        sheet.click(R.id.s_online) // off: offline users too
        sheet.click(R.id.b_continue)
        Launch.settleUntil { grid.fragment!!.childFragmentManager.fragments.none { it is SettingsFragment } }

        val eve = servers.backend.user("eve@example.com")!!
        assertEquals(listOf(1, 2), eve.lookingFor.sorted())
        assertEquals(20 to 30, eve.lookingForMinAge to eve.lookingForMaxAge)
        assertTrue(grid.shows("dora, 27"))
        // adam (25), carl (28, now allowed while offline) and dora (27, now allowed by gender)
        // fit; bob at 40 is outside 20-30. The regex keeps only name-and-age lines.
        assertEquals(listOf("adam, 25", "carl, 28", "dora, 27"), grid.texts().filter { it.matches(Regex("\\w+, \\d+")) }.sorted())
    }
}
