package user

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.user.domain.model.UserDataPageType
import org.junit.Assert.assertEquals
import org.junit.Test
import start.AppTest
import start.Launch

/** U2: the edit overview shows each row's current value and the photo slots; each row opens its wizard page. */
class EditOverviewTest : AppTest() {

    @Test
    fun overview() {
        val s = UserScreens(app, servers).start()
        val eve = servers.backend.user(s.email)!!
        s.uploadPhotos(7)
        // The expected labels below pair these codes as relstat 1 Single, body 2 Athletic and
        // sexuality 3 Bisexual; the ages 25 and 40 show as 25-40.
        eve.aboutMe = "Hiking and jazz"; eve.location = "Lyon"; eve.relstat = "1"; eve.body = "2"; eve.sexuality = "3"
        eve.lookingForMinAge = 25; eve.lookingForMaxAge = 40
        s.click(s.profileTab().requireView().findViewById(R.id.b_edit_profile)!!)
        var v = s.screen(s.tabsHost, R.id.editUserFragment).requireView()
        fun text(id: Int) = v.findViewById<TextView>(id)!!.text.toString()
        // The status row is filled only once data has arrived, so it serves as the signal before
        // every row is read.
        Launch.settleUntil { text(R.id.tv_status).isNotEmpty() }
        assertEquals(
            listOf("eve", "Hiking and jazz", "Lyon", "Female", "30", "Single", "Athletic", "Bisexual", "Men", "25-40"),
            listOf(R.id.tv_user_name, R.id.tv_about_myself, R.id.tv_location, R.id.tv_gender, R.id.tv_age, R.id.tv_status,
                R.id.tv_body_type, R.id.tv_sexuality, R.id.tv_looking_gender, R.id.tv_looking_age).map(::text),
        )
        // Each row opens the wizard at its own page.
        val rows = listOf(R.id.ll_user_name, R.id.ll_about_myself, R.id.ll_location, R.id.ll_gender, R.id.ll_age, R.id.ll_status,
            R.id.ll_body_type, R.id.ll_sexuality, R.id.ll_looking_gender, R.id.ll_looking_age)
        // Index i is compared with UserDataPageType.entries[i], so the rows list must stay in the
        // wizard's page order.
        rows.forEachIndexed { i, row ->
            s.click(v.findViewById<View>(row)!!)
            val pager = s.screen(s.tabsHost, R.id.editUserDataFragment).requireView() as ViewPager2
            Launch.settleUntil { pager.currentItem == i }
            // Comparing enum names gives a readable failure if the wait above ran out on a
            // different page.
            assertEquals(UserDataPageType.entries[i].name, UserDataPageType.entries[pager.currentItem].name)
            s.up()
            // The overview's view is looked up again after each return, because the earlier
            // reference may belong to a view that was destroyed.
            v = s.screen(s.tabsHost, R.id.editUserFragment).requireView()
        }
        // Photo slot 1 opens the album editor at the first photo; slot 6, with seven photos, the whole grid.
        s.click(v.findViewById(R.id.fl_image_1)!!)
        assertEquals(eve.photos[0], s.screen(s.tabsHost, R.id.editPhotoAlbumFragment).requireArguments().getString("startPhotoId"))
        s.up()
        v = s.screen(s.tabsHost, R.id.editUserFragment).requireView()
        s.click(v.findViewById(R.id.fl_image_6)!!)
        // With 7 photos uploaded, slot 6 goes to the photos grid rather than the album editor, and
        // its argument carries all 7 IDs.
        assertEquals(7, s.screen(s.tabsHost, R.id.photosFragment).requireArguments().getStringArray("photos")!!.size)
    }
}
