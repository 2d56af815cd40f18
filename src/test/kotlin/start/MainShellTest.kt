package start

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.agreement.ui.agreement.AgreementFragment
import com.vellazo.dating.chat.to.meet.agreement.ui.agreement.AgreementUIEvent
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.root.AuthorizationActivity
import com.vellazo.dating.chat.to.meet.entity.Gender
import com.vellazo.dating.chat.to.meet.presentation.ui.main.MainActivity
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** S1/S3: a user registered through the stand-in starts into the main shell: agreement, daily reward, the five tabs. */
class MainShellTest : AppTest() {

    @Test
    fun aRegisteredUserGetsTheMainShell() {
        val network = AppNetwork(app)
        network.signUp("eve@example.com", Gender.FEMALE, 30)
        val controller = Launch.launcher(app)
        val main = controller.get()
        assertTrue(main is MainActivity)
        // The shell stays: nothing hands over to the sign-in screens (a permission request may be started).
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(AuthorizationActivity::class.java.name !in started)
        // A new user first gets the agreement screen, over the tabs' root in the main nav host.
        val host = (main as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment
        Launch.settleUntil { host.childFragmentManager.primaryNavigationFragment is AgreementFragment }
        assertEquals(R.id.agreementFragment, host.navController.currentDestination?.id)
        assertEquals(R.id.rootFragment, host.navController.previousBackStackEntry?.destination?.id)
        // Accepting it (the screen's OK) goes on to the daily reward due today; back from it leaves the tabs:
        // the bottom bar with its five items.
        (host.childFragmentManager.primaryNavigationFragment as AgreementFragment).agreementViewModel.onEvent(AgreementUIEvent.AcceptClick)
        Launch.settleUntil { host.childFragmentManager.primaryNavigationFragment?.view != null && host.navController.currentDestination?.id == R.id.dailyRewardFragment }
        assertEquals(R.id.dailyRewardFragment, host.navController.currentDestination?.id)
        main.onBackPressedDispatcher.onBackPressed()
        Launch.settleUntil { main.findViewById<BottomNavigationView>(R.id.navigation_view) != null }
        assertEquals(R.id.rootFragment, host.navController.currentDestination?.id)
        val tabs = main.findViewById<BottomNavigationView>(R.id.navigation_view)!!
        assertEquals(5, tabs.menu.size())
        assertEquals(R.id.hotFragment, tabs.selectedItemId)
        // Another user's message: the events poll (at once when the app comes back) puts a badge on the chats tab.
        message("bob@example.com", servers.backend.user("eve@example.com")!!.publicId, "Hi Eve!")
        controller.stop().start()
        Launch.settleUntil { tabs.getBadge(R.id.chatsFragment) != null }
        assertEquals(1, tabs.getBadge(R.id.chatsFragment)?.number)
    }

    // A user of another device: registers on the stand-in with a cookie jar of its own, gets coins, sends a message.
    private fun message(from: String, toPublicId: String, text: String) {
        val jar = mutableListOf<Cookie>()
        val client = OkHttpClient.Builder().cookieJar(object : CookieJar {
            override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) { jar += cookies }
            override fun loadForRequest(url: HttpUrl) = jar
        }).build()
        val form = FormBody.Builder().add("e", from).add("p", "secret1").add("g", "1").add("a", "35").build()
        val login = client.newCall(Request.Builder().url("${servers.backendUrl}reg.aspx").post(form).build()).execute().use { it.body!!.string() }
        client.newCall(Request.Builder().url(login).build()).execute().close()
        servers.backend.addCoins(from, 100) // a message costs coins
        val json = """{"interlocutorId":"$toPublicId","type":"0","text":"$text"}""".toRequestBody("application/json".toMediaType())
        client.newCall(Request.Builder().url("${servers.backendUrl}data.svc/messages/new").post(json).build()).execute().close()
    }
}
