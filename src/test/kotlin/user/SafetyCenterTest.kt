/*
 * Drives the app from the profile tab through settings to the safety centre list, then checks that
 * tapping the first item's title expands only its text, and that a second tap after the debounce
 * window collapses it again.
 */
package user

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vellazo.dating.chat.to.meet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest
import start.Launch

/** U5: profile tab -> settings -> safety centre; an item's title opens its text and closes it again. */
class SafetyCenterTest : AppTest() {

    @Test
    fun itemsOpenAndClose() {
        val s = UserScreens(app, servers).start()
        s.click(s.profileTab().requireView().findViewById(R.id.tv_settings)!!)
        s.click(s.screen(s.tabsHost, R.id.settingsFragment).requireView().findViewById(R.id.tv_safety)!!)
        val list = s.screen(s.tabsHost, R.id.safetyCenterFragment).requireView().findViewById<RecyclerView>(R.id.rv_safety)!!
        // Waits until the adapter has rows; a missing adapter counts as zero.
        Launch.settleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // Only children holding tv_content count as items, so any row of another layout is
        // skipped.
        fun items() = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.tv_content) != null }
        val first = items().first()
        val content = first.findViewById<TextView>(R.id.tv_content)!!
        assertFalse(content.isShown)
        s.click(first.findViewById(R.id.tv_title)!!)
        // The first row is looked up again rather than reusing content, as the tap may have
        // rebound the row's views.
        Launch.settleUntil { items().first().findViewById<TextView>(R.id.tv_content)!!.isShown }
        val opened = items().first().findViewById<TextView>(R.id.tv_content)!!
        assertTrue(opened.isShown)
        assertTrue(opened.text.isNotEmpty())
        // The others stay closed.
        assertEquals(1, items().count { it.findViewById<View>(R.id.tv_content)!!.isShown })
        // The title's click is debounced for 500 ms of the wall clock (System.currentTimeMillis).
        Thread.sleep(600)
        s.click(items().first().findViewById(R.id.tv_title)!!)
        // Passes only once no row is expanded, so the second tap closed the item rather than
        // leaving it open.
        Launch.settleUntil { items().none { it.findViewById<View>(R.id.tv_content)!!.isShown } }
        assertEquals(0, items().count { it.findViewById<View>(R.id.tv_content)!!.isShown })
    }
}
