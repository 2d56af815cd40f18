/*
 * Walks the profile wizard row by row from the edit overview. For each row, page opens the wizard,
 * acts on the page, waits for the save to close the wizard or turn its page, returns to the
 * overview, and waits for the row to show the new value. The test then checks the backend's user
 * object. The helpers type, save, next and pick act on the page view that pageView finds inside
 * the pager.
 */
package user

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.slider.RangeSlider
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.user.domain.model.UserDataPageType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import start.AppTest
import start.Launch

/**
 * U3: each wizard page, opened from its overview row, saves its value through saveprofile and the overview shows
 * it; an empty name is not saved.
 */
class EditWizardTest : AppTest() {

    @Test
    fun eachPageSaves() {
        val s = UserScreens(app, servers).start()
        val eve = servers.backend.user(s.email)!!
        s.click(s.profileTab().requireView().findViewById(R.id.b_edit_profile)!!)
        var overview = s.screen(s.tabsHost, R.id.editUserFragment).requireView()
        // lateinit so that the last page's edit lambda can read the pager, which page assigns
        // before it calls the lambda.
        lateinit var pager: ViewPager2
        /** Opens the page of [row] and returns it; [edit] acts on it, then the wizard goes on and back to the overview. */
        fun page(row: Int, rowText: Int, expected: String, edit: (View) -> Unit) {
            s.click(overview.findViewById(row)!!)
            pager = s.screen(s.tabsHost, R.id.editUserDataFragment).requireView() as ViewPager2
            Launch.settleUntil { pageView(s, pager) != null }
            // This is the page index before the edit; if it changes later, that counts as a save
            // that turned the page.
            val item = pager.currentItem
            edit(pageView(s, pager)!!)
            // Saved: the wizard closes or turns its page (the refused name's page is left by the test itself).
            Launch.settleUntil { s.tabsHost.navController.currentDestination?.id != R.id.editUserDataFragment || pager.currentItem != item }
            // When the wizard turned its page instead of closing, one step up returns to the
            // overview.
            if (s.tabsHost.navController.currentDestination?.id == R.id.editUserDataFragment) s.up()
            overview = s.screen(s.tabsHost, R.id.editUserFragment).requireView()
            // settleUntil gives up silently after its rounds and a minute, so the assertion below
            // is the real check.
            Launch.settleUntil { overview.findViewById<TextView>(rowText)!!.text.toString() == expected }
            assertEquals(expected, overview.findViewById<TextView>(rowText)!!.text.toString())
        }
        fun type(v: View, id: Int, text: String) = v.findViewById<EditText>(id)!!.setText(text)
        fun save(v: View) = s.click(v.findViewById(R.id.b_save)!!)
        fun next(v: View) = s.click(v.findViewById<View>(R.id.nv_navigation)!!.findViewById(R.id.ib_next)!!)
        fun pick(v: View, list: Int, title: String) {
            val rv = v.findViewById<RecyclerView>(list)!!
            // The list fills after the page opens, and each row view is cast to TextView, so every
            // row must be one.
            Launch.settleUntil { (0 until rv.childCount).any { (rv.getChildAt(it) as TextView).text == title } }
            s.click((0 until rv.childCount).map { rv.getChildAt(it) as TextView }.first { it.text == title })
        }

        // An empty name is refused by the page: Save stays disabled, nothing is sent.
        page(R.id.ll_user_name, R.id.tv_user_name, "eve") { v ->
            type(v, R.id.ed_user_name, "   ")
            // One looper round lets the typed blanks reach the Save button's enabled state.
            Launch.settle(1)
            assertFalse(v.findViewById<View>(R.id.b_save)!!.isEnabled)
            // Leaving the wizard here satisfies page's wait, and the row keeps its old value.
            s.up()
        }
        // The name is typed with spaces around it and is stored and shown trimmed as Eva.
        page(R.id.ll_user_name, R.id.tv_user_name, "Eva") { v -> type(v, R.id.ed_user_name, " Eva "); save(v) }
        assertEquals("Eva", eve.name)
        page(R.id.ll_about_myself, R.id.tv_about_myself, "Hiking and jazz") { v -> type(v, R.id.input_field, "Hiking and jazz"); s.click(v.findViewById(R.id.submit_button)!!) }
        assertEquals("Hiking and jazz", eve.aboutMe)
        page(R.id.ll_location, R.id.tv_location, "Lyon") { v -> type(v, R.id.ed_location, "Lyon"); save(v) }
        assertEquals("Lyon", eve.location)
        page(R.id.ll_gender, R.id.tv_gender, "Male") { v -> s.click(v.findViewById(R.id.rb_man)!!); save(v) }
        // The man button saves gender code 1, which the overview shows as Male.
        assertEquals(1, eve.gender)
        page(R.id.ll_age, R.id.tv_age, "35") { v ->
            val age = v.findViewById<AutoCompleteTextView>(R.id.actv_age)!!
            Launch.settleUntil { age.adapter.count > 0 }
            // first throws NoSuchElementException if no adapter item equals the Int 35.
            val position = (0 until age.adapter.count).first { age.adapter.getItem(it) == 35 }
            // The dropdown's row tap (its popup list is not shown under Robolectric).
            age.onItemClickListener.onItemClick(null, null, position, position.toLong())
            save(v)
        }
        assertEquals(35, eve.age)
        page(R.id.ll_status, R.id.tv_status, "Married") { v -> pick(v, R.id.rv_relationship_status, "Married"); next(v) }
        // Picked by title and saved as codes: Married 3, then Curvy 4 and Gay 2 below.
        assertEquals("3", eve.relstat)
        page(R.id.ll_body_type, R.id.tv_body_type, "Curvy") { v -> pick(v, R.id.rv_body_type, "Curvy"); next(v) }
        assertEquals("4", eve.body)
        page(R.id.ll_sexuality, R.id.tv_sexuality, "Gay") { v -> pick(v, R.id.rv_sexuality, "Gay"); next(v) }
        assertEquals("2", eve.sexuality)
        page(R.id.ll_looking_gender, R.id.tv_looking_gender, app.getString(R.string.both)) { v ->
            pick(v, R.id.rv_gender, app.getString(R.string.both)); next(v)
        }
        // The both choice saves the two gender codes 1 and 2; the list is sorted because their
        // order is not checked.
        assertEquals(listOf(1, 2), eve.lookingFor.sorted())
        page(R.id.ll_looking_age, R.id.tv_looking_age, "20-30") { v ->
            v.findViewById<RangeSlider>(R.id.rs_age_range)!!.values = listOf(20f, 30f); save(v)
            // Saved, the wizard goes on to its last page; its OK closes the wizard.
            Launch.settleUntil { pager.currentItem == UserDataPageType.DONE.ordinal }
            // By now currentItem already differs from the index page recorded, so page's wait
            // passes at once.
            s.click(pageView(s, pager)!!.findViewById(R.id.b_ok)!!)
        }
        assertEquals(20 to 30, eve.lookingForMinAge to eve.lookingForMaxAge)
    }

    /**
     * The wizard is the tabs host's primary fragment, and its pages sit in that fragment's child
     * manager under the tag f plus the item id, which this lookup takes to be the position. It
     * returns null until that page's fragment and view exist.
     */
    private fun pageView(s: UserScreens, pager: ViewPager2): View? {
        val host = s.tabsHost.childFragmentManager.primaryNavigationFragment ?: return null
        return host.childFragmentManager.findFragmentByTag("f${pager.currentItem}")?.view
    }
}
