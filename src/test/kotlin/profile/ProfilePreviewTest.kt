/*
 * Drives Eve's own profile in PREVIEW mode, opened from the profile tab's avatar in the tabs'
 * host, through its two buttons. The photo path goes through the activity-result API: the picker
 * sheet's gallery choice starts an activity for result, the test answers it with a local JPEG
 * file, and the upload is checked on the server's side. The editor check comes last, after the
 * profile is looked up again.
 */
package profile

import start.LinuxDup
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.entity.Gender
import com.vellazo.dating.chat.to.meet.profile.common.model.ProfileButtonMode
import com.vellazo.dating.chat.to.meet.user.presentation.ui.user.UserFragment
import java.io.File
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import profile.ProfileSteps.shownButtons
import profile.ProfileSteps.text
import profile.Shell.Companion.loaded
import profile.Shell.Companion.shown
import start.AppNetwork
import start.AppTest
import start.Launch

/**
 * P2: the own avatar on the profile tab opens the own profile as others see it (PREVIEW); "add photo" opens the image
 * picker and the picked photo is uploaded (Data.svc/uploadphoto); "edit" opens the profile editor.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [LinuxDup::class])
class ProfilePreviewTest : AppTest() {

    @Test
    fun thePreviewAddsAPhotoAndOpensTheEditor() {
        AppNetwork(app).signUp("eve@example.com", Gender.FEMALE, 30)
        val shell = ProfileSteps.startToTabs(app)
        // Setting selectedItemId acts like a tap on the tab and switches the tabs' host to
        // UserFragment.
        shell.main.findViewById<BottomNavigationView>(R.id.navigation_view)!!.selectedItemId = R.id.userFragment
        Launch.settleUntil { shell.tabs.shown() is UserFragment && shell.tabs.shown()?.view != null }
        shell.tabs.shown()!!.requireView().findViewById<View>(R.id.iv_avatar)!!.performClick()
        val preview = loaded(shell.tabs)
        assertEquals(ProfileButtonMode.PREVIEW, preview.viewModel.buttonMode)
        assertEquals(servers.backend.user("eve@example.com")!!.publicId, preview.viewModel.publicId)
        assertEquals("eve, 30", preview.requireView().text(R.id.tv_name))
        assertEquals(listOf(R.id.sb_preview_add_photo, R.id.sb_preview_edit), preview.requireView().shownButtons()) // no other mode's, no Report on one's own
        // Add photo: the picker's choice "gallery", the device's picker answers with a photo.
        preview.requireView().findViewById<View>(R.id.sb_preview_add_photo)!!.performClick()
        // Add photo shows its choices as a child fragment of the preview; single() below also
        // fails if more than one is attached.
        Launch.settleUntil { preview.childFragmentManager.fragments.any { it.view != null } }
        preview.childFragmentManager.fragments.single().requireView().findViewById<View>(R.id.iv_gallery)!!.performClick()
        // Peeking waits without consuming the request; nextStartedActivityForResult then takes it,
        // and receiveResult needs its intent to route the answer back.
        Launch.settleUntil { shadowOf(shell.main).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(shell.main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // An 8x8 JPEG from ProfileSteps.jpeg is written to the cache directory, and its file Uri
        // is returned as the picked content.
        val photo = File(app.cacheDir, "picked.jpg").apply { writeBytes(Base64.getDecoder().decode(ProfileSteps.jpeg(3))) }
        shadowOf(shell.main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        Launch.settleUntil(100) { servers.backend.user("eve@example.com")!!.photos.isNotEmpty() }
        // Exactly one photo: one pick leads to one upload.
        assertEquals(1, servers.backend.user("eve@example.com")!!.photos.size)
        // Edit: the profile editor.
        loaded(shell.tabs).requireView().findViewById<View>(R.id.sb_preview_edit)!!.performClick()
        Launch.settleUntil { shell.tabs.navController.currentDestination?.id == R.id.editUserFragment }
        assertEquals(R.id.editUserFragment, shell.tabs.navController.currentDestination?.id)
    }
}
