package session

import android.app.Application
import app.di.GsonProvider
import com.vellazo.dating.chat.to.meet.data.cookie.store.CookiePreferencesImpl
import com.vellazo.dating.chat.to.meet.manager.SessionManagerImp
import com.vellazo.dating.chat.to.meet.store.SettingStoreImp
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import standin.StandInServers
import start.AppNetwork

/**
 * S1/S4: the session is the server's ASP.NET_SessionId cookie, kept in DataStore (none: the sign-in screens); a 401
 * answer runs the unauthorized (logout) action, and logging out ends the session.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class SessionTest {

    private val servers = StandInServers.start().also { it.reset() }

    private fun OkHttpClient.code(url: String) = newCall(Request.Builder().url(url).build()).execute().use { it.code }

    @Test
    fun sessionCookieIsKeptAndSentAndA401RunsTheUnauthorizedAction() {
        val context = RuntimeEnvironment.getApplication()
        val network = AppNetwork(context)
        val client = network.client
        val unauthorizedManager = network.unauthorizedManager
        var unauthorized = 0
        unauthorizedManager.setOnUnauthorized { unauthorized++ }
        val session = SessionManagerImp(SettingStoreImp(context, GsonProvider.get()), network.cookies)
        assertFalse(session.premiumFlow().value) // no session cookie: the app opens the sign-in screens

        // A user registers through the stand-in: reg.aspx answers the one-time login URL that sets the cookie.
        val form = FormBody.Builder().add("e", "ann@example.com").add("p", "secret1").add("g", "2").add("a", "30").build()
        val loginUrl = client.newCall(Request.Builder().url("${servers.backendUrl}reg.aspx").post(form).build())
            .execute().use { it.body!!.string() }
        assertEquals(200, client.code(loginUrl))

        val stored = runBlocking { CookiePreferencesImpl(context).getCookies() }.orEmpty()
        assertTrue(stored.toString(), stored.any { it.startsWith("ASP.NET_SessionId=") })
        assertEquals(200, client.code("${servers.backendUrl}data.svc/getmyprofile"))
        assertEquals(0, unauthorized)

        servers.reset() // the server forgets the session
        assertEquals(401, client.code("${servers.backendUrl}data.svc/getmyprofile"))
        assertEquals(1, unauthorized)

        assertTrue(runBlocking { session.refreshPremium() })
        runBlocking { session.clear() } // what logging out does first
        assertFalse(session.premiumFlow().value)
        assertFalse(runBlocking { session.refreshPremium() })
    }
}
