package profile

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.MaterialToolbar
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.entity.Gender
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import profile.ProfileSteps.text
import profile.Shell.Companion.shown
import start.AppNetwork
import start.AppTest
import start.Launch

/**
 * P5: a tapped photo of a profile opens the full-screen album at that photo (n/total); blocked photos show the unlock
 * price; the menu's complain opens the complaint flow for that user.
 */
class PhotoAlbumTest : AppTest() {

    @Test
    fun theAlbumOpensAtTheTappedPhoto() {
        Person(servers.backendUrl, "bob@example.com", Gender.MALE, 35).uploadPhotos(3)
        AppNetwork(app).signUp("eve@example.com", Gender.FEMALE, 30)
        val bob = servers.backend.user("bob@example.com")!!
        val shell = ProfileSteps.startToTabs(app)
        shell.openFromHotCard().requireView().findViewById<View>(R.id.iv_second)!!.performClick()
        val nav = shell.tabs.navController
        Launch.settleUntil { nav.currentDestination?.id == R.id.photoAlbumFragment && shell.tabs.shown()?.view?.findViewById<TextView>(R.id.tv_image_count)?.text?.isNotEmpty() == true }
        val album = shell.tabs.shown()!!.requireView()
        assertEquals("2/3", album.text(R.id.tv_image_count))
        val pager = album.findViewById<ViewPager2>(R.id.vp_album)!!
        assertEquals(1, pager.currentItem)
        // The shown photo is blocked for Eve (no photos of her own): its unlock offer names the price.
        val pages = pager.getChildAt(0) as RecyclerView
        Launch.settleUntil { pages.findViewHolderForAdapterPosition(1) != null }
        val page = pages.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.ubv_block)!!.visibility)
        assertTrue(page.findViewById<TextView>(R.id.b_add_photo)!!.text.contains("5"))
        album.findViewById<MaterialToolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.complain, 0)
        Launch.settleUntil { nav.currentDestination?.id == R.id.complaintFragment }
        assertEquals(R.id.complaintFragment, nav.currentDestination?.id)
        assertEquals(bob.publicId, nav.currentBackStackEntry?.arguments?.getString("publicId"))
    }
}
