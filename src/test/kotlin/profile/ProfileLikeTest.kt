/*
 * Walks Eve through a profile opened from a chat. After each button is tapped, arrived checks that
 * the main host reached the expected destination with Bob's publicId as its argument, and Back
 * returns to the profile between steps. The order matters: Bob's like is sent before Eve's app
 * starts, the like comes before the chat, and the complaint comes last because it closes the
 * profile.
 */
package profile

import android.view.View
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.complaint.presentation.report.ReportFragment
import com.vellazo.dating.chat.to.meet.complaint.presentation.result.ResultFragment
import com.vellazo.dating.chat.to.meet.entity.Gender
import com.vellazo.dating.chat.to.meet.profile.common.model.ProfileButtonMode
import com.vellazo.dating.chat.to.meet.uikit.widget.ShadowButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import notifications.find
import profile.ProfileSteps.shownButtons
import profile.Shell.Companion.loaded
import start.AppNetwork
import start.AppTest
import start.Launch

/**
 * P1/P3: a chat header opens the profile (DEFAULT mode); like (Data.svc/like) turns the icon, and as Bob liked Eve
 * the match screen opens for him; chat opens his chat; complain opens the complaint flow for him, whose Block and
 * OK close the complaint and then the profile (back at his chat).
 */
class ProfileLikeTest : AppTest() {

    @Test
    fun likeChatAndComplainFromAProfile() {
        val bob = Person(servers.backendUrl, "bob@example.com", Gender.MALE, 35)
        AppNetwork(app).signUp("eve@example.com", Gender.FEMALE, 30)
        val bobId = servers.backend.user("bob@example.com")!!.publicId
        // Bob likes Eve first, so her like below is mutual and opens the match screen instead of
        // leaving her on the profile.
        bob.post("like", """{"id":"${servers.backend.user("eve@example.com")!!.publicId}"}""")
        val shell = ProfileSteps.startToTabs(app)
        shell.openChat(bobId)
        // The chat header's avatar is found through the main host's current fragment, so the
        // profile opens in the main host, not in the tabs' host.
        shell.host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.iv_avatar)!!.performClick()
        var profile = loaded(shell.host)
        assertEquals(bobId, profile.viewModel.publicId)
        assertEquals(ProfileButtonMode.DEFAULT, profile.viewModel.buttonMode)
        assertEquals(listOf(R.id.sb_default_chat, R.id.sb_default_like, R.id.b_complain), profile.requireView().shownButtons()) // no other mode's
        val nav = shell.host.navController
        // Waits with a bound of 100, then checks both the destination and its publicId argument,
        // so each step also proves the screen was opened for Bob.
        fun arrived(destination: Int) {
            Launch.settleUntil(100) { nav.currentDestination?.id == destination }
            assertEquals(destination, nav.currentDestination?.id)
            assertEquals(bobId, nav.currentBackStackEntry?.arguments?.getString("publicId"))
        }
        profile.requireView().findViewById<View>(R.id.sb_default_like)!!.performClick()
        arrived(R.id.matchFragment)
        assertTrue(servers.backend.user("bob@example.com")!!.userId in servers.backend.user("eve@example.com")!!.iLike)
        shell.main.onBackPressedDispatcher.onBackPressed()
        // Looked up again after Back, waiting until the name is filled, so the checks run on the
        // profile the host shows now.
        profile = loaded(shell.host)
        assertEquals(R.drawable.ic_like_selected_62, profile.requireView().findViewById<ShadowButton>(R.id.sb_default_like)!!.icon)
        profile.requireView().findViewById<View>(R.id.sb_default_chat)!!.performClick()
        arrived(R.id.chatFragment)
        shell.main.onBackPressedDispatcher.onBackPressed()
        loaded(shell.host).requireView().findViewById<View>(R.id.b_complain)!!.performClick()
        arrived(R.id.complaintFragment)
        Launch.settleUntil { shell.main.find<ReportFragment>()?.view?.isShown == true }
        shell.main.find<ReportFragment>()!!.requireView().findViewById<View>(R.id.b_block)!!.performClick()
        Launch.settleUntil { shell.main.find<ResultFragment>()?.view?.isShown == true }
        shell.main.find<ResultFragment>()!!.requireView().findViewById<View>(R.id.b_ok)!!.performClick()
        // Landing on chatFragment rather than the profile shows that OK popped both the complaint
        // and the profile beneath it.
        arrived(R.id.chatFragment)
    }
}
