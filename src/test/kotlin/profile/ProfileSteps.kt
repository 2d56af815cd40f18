package profile

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatFragment
import com.vellazo.dating.chat.to.meet.entity.Gender
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileFragment
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.Base64
import javax.imageio.ImageIO
import org.robolectric.android.controller.ActivityController
import start.Device
import start.Launch

/** A user of another device on the stand-in (start/Device). */
class Person(backendUrl: String, email: String, gender: Gender, age: Int) :
    Device(backendUrl, email, if (gender == Gender.MALE) 1 else 2, age) {
    fun uploadPhotos(count: Int) = repeat(count) { post("uploadphoto", """{"file":"${ProfileSteps.jpeg(it)}"}""") }
}

/** The main shell as the user reaches it: past the agreement and the daily reward, on the tabs. */
class Shell(val controller: ActivityController<out Activity>) {
    val main = controller.get() as FragmentActivity
    val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment
    val tabs: NavHostFragment

    init {
        Launch.toTabs(controller)
        tabs = host.childFragmentManager.primaryNavigationFragment!!.childFragmentManager.findFragmentById(R.id.nav_host_root) as NavHostFragment
    }

    /** The hot tab's top card, tapped: that profile opens (HOT mode) in the tabs' host, loaded. */
    fun openFromHotCard(): ProfileFragment {
        val cards = main.findViewById<RecyclerView>(R.id.card_stack_view)!!
        Launch.settleUntil { cards.childCount > 0 }
        cards.getChildAt(0).performClick()
        return loaded(tabs)
    }

    /** A chat link for [publicId] handed to the running activity, as a tapped link or push is. */
    fun openChat(publicId: String) {
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://m.app.example/chat?id=$publicId")))
        Launch.settleUntil { host.shown() is ChatFragment && host.shown()?.view != null }
    }

    companion object {
        fun NavHostFragment.shown(): Fragment? = childFragmentManager.primaryNavigationFragment

        /** The profile shown in [host], once its name came from the server. */
        fun loaded(host: NavHostFragment): ProfileFragment {
            Launch.settleUntil { (host.shown() as? ProfileFragment)?.view?.findViewById<TextView>(R.id.tv_name)?.text?.isNotEmpty() == true }
            return host.shown() as ProfileFragment
        }
    }
}

object ProfileSteps {
    fun jpeg(shade: Int): String {
        val image = BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB).apply { setRGB(0, 0, shade * 40) }
        return Base64.getEncoder().encodeToString(ByteArrayOutputStream().also { ImageIO.write(image, "jpg", it) }.toByteArray())
    }

    fun startToTabs(app: Application) = Shell(Launch.launcher(app))

    fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /** Which of the profile's mode buttons (every mode's, in the layout's order) and its Report button the user sees. */
    fun View.shownButtons() = listOf(R.id.sb_chat, R.id.sb_default_chat, R.id.sb_default_like, R.id.sb_hot, R.id.sb_hot_chat,
        R.id.sb_like, R.id.sb_next, R.id.sb_not_hot, R.id.sb_preview_add_photo, R.id.sb_preview_edit, R.id.sb_previous, R.id.b_complain)
        .filter { findViewById<View>(it)!!.isShown }
}
