package push

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.vellazo.dating.chat.to.meet.push.MessagingService
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import standin.StandInServers
import start.AppNetwork
import start.Launch
import start.ProvidersFirst

/** J14: the FCM service of the manifest: a message becomes a notification, a new token goes to the server. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
@ConscryptMode(ConscryptMode.Mode.OFF)
class MessagingServiceTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServers() {
            StandInServers.start()
        }
    }

    private val servers = StandInServers.start().also { it.reset() }
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aSignedInUserGetsThePushAsANotificationAndTheTokenReachesTheServer() {
        AppNetwork(app).signUp("ann@example.com")
        Launch.launcher(app)
        val service = Robolectric.buildService(MessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1") // a notification message
            putString("gcm.n.title", "Ann")
            putString("gcm.n.body", "Hello!")
        }))
        service.onNewToken("device-token-1")
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        Launch.settleUntil { notifications.allNotifications.isNotEmpty() && servers.backend.user("ann@example.com")?.firebaseToken != null }
        val shown = notifications.allNotifications
        assertEquals(listOf("Hello!"), shown.map { shadowOf(it).contentText.toString() })
        assertEquals("device-token-1", servers.backend.user("ann@example.com")?.firebaseToken)
    }
}
