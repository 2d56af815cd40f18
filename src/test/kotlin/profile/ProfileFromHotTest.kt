package profile

import android.view.View
import android.widget.TextView
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.entity.Gender
import com.vellazo.dating.chat.to.meet.profile.common.model.ProfileButtonMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import profile.ProfileSteps.shownButtons
import profile.ProfileSteps.text
import profile.Shell.Companion.shown
import start.AppNetwork
import start.AppTest
import start.Launch

/**
 * P1: a profile opened from the hot card shows what the server sent (Data.svc/getprofile); photos past the first are
 * blocked (blurred, with the unlock offer) for a viewer without photos. HOT mode: "hot" closes it and likes the card.
 */
class ProfileFromHotTest : AppTest() {

    @Test
    fun theHotCardOpensTheProfile() {
        val bob = Person(servers.backendUrl, "bob@example.com", Gender.MALE, 35)
        bob.uploadPhotos(3)
        bob.post("saveprofile", """{"property":"AboutMe","data":{"aboutMe":"Likes hiking"}}""")
        bob.post("saveprofile", """{"property":"Location","data":{"location":"Berlin"}}""")
        bob.post("saveprofile", """{"property":"SexualityID","data":{"sexuality":"1"}}""")
        AppNetwork(app).signUp("eve@example.com", Gender.FEMALE, 30)
        val shell = ProfileSteps.startToTabs(app)
        val profile = shell.openFromHotCard()
        assertEquals(servers.backend.user("bob@example.com")!!.publicId, profile.viewModel.publicId)
        assertEquals(ProfileButtonMode.HOT, profile.viewModel.buttonMode)
        val view = profile.requireView()
        assertEquals("bob, 35", view.text(R.id.tv_name))
        assertEquals("Likes hiking", view.text(R.id.tv_note))
        assertEquals("Berlin", view.text(R.id.tv_location_value))
        assertEquals("Straight", view.text(R.id.tv_orientation_value))
        assertTrue(view.findViewById<TextView>(R.id.tv_name)!!.compoundDrawables[2] != null) // online
        // Eve has no photos: Bob's photos past the first are blocked, the unlock offer covers them.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.ubv_block)!!.visibility)
        // HOT mode: "hot" closes the profile and the card is liked (data.svc/brivofen).
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.g_hot_buttons)!!.visibility)
        assertEquals(listOf(R.id.sb_hot, R.id.sb_hot_chat, R.id.sb_not_hot, R.id.b_complain), view.shownButtons()) // no other mode's
        view.findViewById<View>(R.id.sb_hot)!!.performClick()
        Launch.settleUntil { shell.tabs.navController.currentDestination?.id == R.id.hotFragment }
        assertEquals(R.id.hotFragment, shell.tabs.navController.currentDestination?.id)
        Launch.settleUntil { servers.backend.user("eve@example.com")!!.iLike.isNotEmpty() }
        assertEquals(setOf(servers.backend.user("bob@example.com")!!.userId), servers.backend.user("eve@example.com")!!.iLike)
    }
}
