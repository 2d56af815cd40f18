package user

import start.LinuxDup
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.MaterialToolbar
import com.vellazo.dating.chat.to.meet.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.AppTest
import start.Launch

/**
 * U4: the photo grid (slot 6 with more than six photos) opens the album editor at the tapped photo; there a photo
 * becomes the main one (setavatar), a new one is added (uploadphoto) and one is deleted (deletePhoto).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [LinuxDup::class])
class PhotoAlbumTest : AppTest() {

    @Test
    fun albumEditing() {
        val s = UserScreens(app, servers).start()
        val eve = servers.backend.user(s.email)!!
        s.uploadPhotos(7)
        s.click(s.profileTab().requireView().findViewById(R.id.b_edit_profile)!!)
        val overview = s.screen(s.tabsHost, R.id.editUserFragment).requireView()
        Launch.settleUntil { !overview.findViewById<View>(R.id.progress_bar)!!.isShown }
        s.click(overview.findViewById(R.id.fl_image_6)!!)
        val grid = s.screen(s.tabsHost, R.id.photosFragment).requireView().findViewById<RecyclerView>(R.id.rv_photos)!!
        Launch.settleUntil { grid.childCount == 7 }
        assertEquals(7, grid.adapter!!.itemCount)
        s.click(grid.findViewHolderForAdapterPosition(2)!!.itemView)
        var album = s.screen(s.tabsHost, R.id.editPhotoAlbumFragment).requireView()
        val pages = album.findViewById<ViewPager2>(R.id.vp_album)!!
        fun title() = album.findViewById<TextView>(R.id.tv_image_count)!!.text.toString()
        fun page() = (pages.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pages.currentItem)!!.itemView
        Launch.settleUntil { title() == "3/7" }
        assertEquals("3/7", title())

        // The third photo becomes the main one.
        s.click(page().findViewById(R.id.b_do_main)!!)
        Launch.settleUntil { eve.avatar == eve.photos[2] }
        assertEquals(eve.photos[2], eve.avatar)
        Launch.settleUntil { page().findViewById<View>(R.id.b_avatar)!!.isShown }

        // Add: the picker's image is uploaded and the album shows eight.
        s.click(page().findViewById(R.id.b_add)!!)
        s.answerPicker()
        Launch.settleUntil { title().endsWith("/8") }
        assertEquals(8, eve.photos.size)

        // Delete from the toolbar menu: the photo shown goes.
        val shown = eve.photos[pages.currentItem]
        album.findViewById<MaterialToolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.more, 0)
        Launch.settleUntil { s.tabsHost.childFragmentManager.fragments.lastOrNull { it is androidx.fragment.app.DialogFragment }?.view != null }
        val menu = s.tabsHost.childFragmentManager.fragments.last { it is androidx.fragment.app.DialogFragment } as androidx.fragment.app.DialogFragment
        s.click(menu.requireView().findViewById(R.id.b_delete)!!)
        Launch.settleUntil { title().endsWith("/7") }
        assertEquals(7, eve.photos.size)
        assertEquals(false, shown in eve.photos)
    }
}
