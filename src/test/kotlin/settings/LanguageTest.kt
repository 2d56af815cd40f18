package settings

import android.view.View
import android.widget.RadioButton
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.presentation.ui.language.SelectLanguageDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowChoreographer
import start.AppTest
import start.Launch

/** T2: choosing another language saves it on the server and in the app, and the activity is recreated in it. */
class LanguageTest : AppTest() {

    @Test
    fun anotherLanguageIsSavedAndTheActivityRecreatedInIt() {
        val shell = Shell(app, "lena@example.com")
        val settings = shell.openSettings()
        settings.requireView().findViewById<View>(R.id.ll_language)!!.performClick()
        fun dialog() = settings.childFragmentManager.findFragmentByTag("SelectLanguageDialog") as? SelectLanguageDialog
        Launch.settleUntil { (dialog()?.view?.findViewById<RecyclerView>(R.id.rv_languages)?.childCount ?: 0) > 0 }
        val rows = dialog()!!.requireView().findViewById<RecyclerView>(R.id.rv_languages)!!.children
            .map { it.findViewById<RadioButton>(R.id.rb_language)!! }.toList()
        assertEquals(listOf("English", "Spanish", "French"), rows.take(3).map { it.text.toString() })
        rows[1].performClick()
        // Robolectric's recreate waits for the new window's first frame: frames come at once meanwhile.
        ShadowChoreographer.setPaused(false)
        dialog()!!.requireView().findViewById<View>(R.id.b_ok)!!.performClick()
        val before = shell.main
        Launch.settleUntil { shell.main !== before && shell.main.resources.configuration.locales[0].language == "es" }
        ShadowChoreographer.setPaused(true)

        assertEquals("Spanish", servers.backend.user("lena@example.com")!!.language)
        assertEquals("es", shell.main.resources.configuration.locales[0].language)
        // The next start: the stored choice, and a new start's activity in that locale.
        assertEquals("es_", app.getSharedPreferences("setting_store", 0).getString("PREF_KEY_LANGUAGE", null))
        val next = Launch.launcher(app).get()
        assertEquals("es", next.resources.configuration.locales[0].language)
    }
}
