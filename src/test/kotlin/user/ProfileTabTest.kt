package user

import start.LinuxDup
import android.view.View
import android.widget.TextView
import com.google.gson.JsonObject
import com.vellazo.dating.chat.to.meet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.AppTest
import start.Launch

/**
 * U1: the profile tab shows name and age, coins, the liked-me count, the daily reward and the confirm-e-mail
 * banner; add coins plays the rewarded ad and grants its coins, upload photos picks and uploads, edit, settings and
 * the daily reward open their screens.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [LinuxDup::class])
class ProfileTabTest : AppTest() {

    @Test
    fun profileTab() {
        servers.backend.setFrontParams(JsonObject().apply { addProperty("emailConfirmEnabled", true) })
        val s = UserScreens(app, servers)
        s.start {
            s.likeFrom("bob@example.com", servers.backend.user(s.email)!!.publicId)
            servers.backend.addCoins(s.email, 40)
        }
        val eve = servers.backend.user(s.email)!!
        var v = s.profileTab().requireView()
        fun view(id: Int) = v.findViewById<View>(id)!!
        fun text(id: Int) = (view(id) as TextView).text.toString()
        Launch.settleUntil { text(R.id.tv_liked_me_count) == "1" }
        assertEquals("eve, 30", text(R.id.tv_name_age))
        assertEquals("40", text(R.id.tv_coins))
        assertEquals("1", text(R.id.tv_liked_me_count))
        assertEquals(app.getString(R.string.daily_reward), text(R.id.tv_daily_reward))
        assertTrue(view(R.id.ll_confirm_email).isShown)
        assertEquals(app.getString(R.string.get_free_coins), text(R.id.tv_confirm_email))

        // Add coins: the rewarded ad (the stand-in ad rewards at once), its coins saved, then the x2 offer.
        s.click(view(R.id.b_add_coin))
        s.screen(s.tabsHost, R.id.bonusRewardFragment)
        assertTrue(eve.coins > 40)
        fun back() {
            s.up()
            v = s.screen(s.tabsHost, R.id.userFragment).requireView()
        }
        back()

        // Upload photos: the chooser, the gallery, the picked image uploaded; the edit overview follows.
        s.click(view(R.id.b_add_photo))
        s.pickImage(s.tabsHost.childFragmentManager.primaryNavigationFragment!!)
        Launch.settleUntil { eve.photos.size == 1 && s.tabsHost.navController.currentDestination?.id == R.id.editUserFragment }
        assertEquals(1, eve.photos.size)
        s.screen(s.tabsHost, R.id.editUserFragment)
        back()

        for ((button, destination) in listOf(R.id.b_edit_profile to R.id.editUserFragment,
            R.id.tv_settings to R.id.settingsFragment, R.id.ll_daily_reward to R.id.dailyRewardFragment)) {
            s.click(view(button))
            s.screen(s.tabsHost, destination)
            back()
        }
    }
}
