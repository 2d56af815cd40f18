/*
 * Checks that the event stat poll counts visits, likes and mutual likes once each. Ann signs up on
 * the app's own network client. Her event repository is built from UserRepositoryComponent, with
 * dependencies given inline: that client's Retrofit and a settings store. Bob and Carol are
 * separate members, each with an OkHttp client and cookies of their own. Ann likes Carol first.
 * Bob then visits and likes Ann, and Carol likes her back. Two polls must both leave the stored
 * counters at one each, so the second poll adds nothing already counted.
 */
package events

import android.app.Application
import app.component.ComponentScope
import app.di.GsonProvider
import com.vellazo.dating.chat.to.meet.store.SettingStoreImp
import com.vellazo.dating.chat.to.meet.user.repository.UserRepositoryComponent
import kotlinx.coroutines.runBlocking
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import standin.StandInServers
import start.AppNetwork
import user.UserRepositoryDependencies

/** S4: each events poll adds the new visits, likes and mutual likes to the stored counters (the badges). */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class EventStatTest {

    private val servers = StandInServers.start().also { it.reset() }
    private val url = servers.backendUrl

    /** Another member on another device: its own client and cookies. */
    private inner class Member(email: String) {
        /**
         * Cookies are keyed by name, so a later cookie with the same name replaces the earlier
         * one.
         */
        private val jar = HashMap<String, Cookie>()
        val client = OkHttpClient.Builder().cookieJar(object : CookieJar {
            override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) = cookies.forEach { jar[it.name] = it }
            // Every stored cookie is sent with every request, whatever the URL.
            override fun loadForRequest(url: HttpUrl) = jar.values.toList()
        }).build()
        /**
         * Assigned in init only after register, because the server knows the user only once signed
         * up.
         */
        val publicId: String

        init {
            register(client, email)
            publicId = servers.backend.user(email)!!.publicId
        }

        fun like(publicId: String) = post("data.svc/like", """{"id":"$publicId"}""")
        /**
         * A plain GET of the profile is the visit. The response is closed unread.
         */
        fun visit(publicId: String) = client.newCall(Request.Builder().url("${url}data.svc/getprofile?id=$publicId").build()).execute().close()
        /**
         * Posts the JSON body with this member's cookies, and closes the response unread.
         */
        private fun post(path: String, json: String) = client.newCall(
            Request.Builder().url(url + path).post(json.toRequestBody("application/json".toMediaType())).build()
        ).execute().close()
    }

    private fun register(client: OkHttpClient, email: String) {
        // The sign-up form with a fixed password and the form's other fixed fields.
        val form = FormBody.Builder().add("e", email).add("p", "secret1").add("g", "1").add("a", "30").build()
        // The body of the sign-up response is the URL to log in with. If there is no body, the
        // `!!` fails the test.
        val loginUrl = client.newCall(Request.Builder().url("${url}reg.aspx").post(form).build()).execute().use { it.body!!.string() }
        // Requesting that URL completes sign-in on this client, and its cookie jar keeps any
        // cookies the responses set.
        client.newCall(Request.Builder().url(loginUrl).build()).execute().close()
    }

    @Test
    fun pollsAddNewVisitsLikesAndMutualLikesOnce() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val network = AppNetwork(context)
        register(network.client, "ann@example.com")
        val settings = SettingStoreImp(context, GsonProvider.get())
        // One anonymous object is both the dependencies and their scope; `dependencies` returns
        // the object itself.
        val events = UserRepositoryComponent(object : UserRepositoryDependencies, ComponentScope<UserRepositoryDependencies> {
            override val dependencies get() = this
            override val retrofit get() = network.retrofitDefault
            override val settingsStore get() = settings
        }).eventRepository

        val bob = Member("bob@example.com")
        val carol = Member("carol@example.com")
        // Ann's like goes first, through the app's client, so Carol's later like answers it.
        network.client.newCall(Request.Builder().url("${url}data.svc/like").post(
            """{"id":"${carol.publicId}"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        bob.visit(servers.backend.user("ann@example.com")!!.publicId)
        bob.like(servers.backend.user("ann@example.com")!!.publicId)
        // Carol's like returns Ann's, so the assertions count it as mutual. Bob's is the single
        // plain like.
        carol.like(servers.backend.user("ann@example.com")!!.publicId)

        // getOrThrow fails the test if the poll fails, instead of letting it pass silently.
        events.updateEventStat().getOrThrow()
        assertEquals(listOf(1, 1, 1), listOf(settings.getVisitCount(), settings.getLikedCount(), settings.getMutualCount()))
        // The second poll finds the same events. The unchanged counts show nothing is added twice.
        events.updateEventStat().getOrThrow()
        assertEquals(listOf(1, 1, 1), listOf(settings.getVisitCount(), settings.getLikedCount(), settings.getMutualCount()))
    }
}
