/*
 * Drives the shop's reminder page from start to finish. The backend's front params turn on
 * shopPushEnabled, and the Interactive tab's add button opens the shop. The page's view model then
 * receives a Confirm action, which leads to a request for POST_NOTIFICATIONS. The test grants the
 * permission twice: once in the shadow application and once through the activity's
 * onRequestPermissionsResult. Then it pauses and resumes the activity. It checks that the backend
 * holds exactly one push_reward bonus of 50 and the isShopPushRewarded flag, and that navigation
 * is back at the root.
 */
package money

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonObject
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.interactive.internal.presentation.ui.interactive.InteractiveFragment
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.reminder.ReminderFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import start.AppTest
import ui.reminder.ReminderAction
import ui.reminder.ReminderViewModel

/** M1: the shop's reminder page (frontParams `shopPushEnabled`, no push permission): allowing push pays `push_reward` once. */
class ReminderTest : AppTest() {

    @Test
    fun allowingPushPaysCoins() {
        servers.backend.setFrontParams(JsonObject().apply { addProperty("shopPushEnabled", true) })
        val m = Money(app).startAtDailyReward()
        // The request made at start stays unanswered and is kept here, so that the wait further
        // down can tell the reminder's new request from it by identity.
        val first = shadowOf(m.main).lastRequestedPermission // the start's own ask, left unanswered
        m.tab(R.id.interactiveFragment).fragment<InteractiveFragment>().find<View>(R.id.ib_add).performClick()
        m.at(R.id.shopFragment)
        m.settleUntil { m.fragments().any { it is ReminderFragment && it.view != null } }
        // The pager holds three pages and opens on the first one.
        assertEquals(3, m.view<ViewPager2>(R.id.view_pager).adapter!!.itemCount)
        assertEquals(0, m.view<ViewPager2>(R.id.view_pager).currentItem)
        // The card's confirm button (ReminderCard's onClick) asks for the permission; the user allows it.
        ViewModelProvider(m.fragment<ReminderFragment>())[ReminderViewModel::class.java].dispatchEvent(ReminderAction.Confirm)
        // This waits for a different request object, not for a non-null one, because a request
        // already exists from the start.
        m.settleUntil { shadowOf(m.main).lastRequestedPermission !== first }
        val asked = shadowOf(m.main).lastRequestedPermission!!
        assertNotSame(first, asked)
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        m.main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        m.controller.pause().resume()
        // The wait is on the saved frontend flag, so the bonus assert and the flag assert below
        // run only once that flag has reached the backend.
        m.settleUntil { servers.backend.user(m.email)!!.frontendData?.contains("isShopPushRewarded\":true") == true }
        assertEquals(listOf("push_reward" to 50), servers.backend.user(m.email)!!.bonuses)
        assertTrue(servers.backend.user(m.email)!!.frontendData!!.contains("\"isShopPushRewarded\":true"))
        assertEquals(R.id.rootFragment, m.nav.currentDestination?.id) // the shop closed
    }
}
