/*
 * Calls the messaging service's callbacks directly on a Robolectric-built service, after a
 * signed-up user's app was launched, then checks the shown notifications and the token stored on
 * the server.
 */
package push

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.vellazo.dating.chat.to.meet.push.MessagingService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.AppNetwork
import start.AppTest
import start.Launch

/** J14: the FCM service of the manifest: a message becomes a notification, a new token goes to the server. */
class MessagingServiceTest : AppTest() {

    @Test
    fun aSignedInUserGetsThePushAsANotificationAndTheTokenReachesTheServer() {
        AppNetwork(app).signUp("ann@example.com")
        Launch.launcher(app)
        // create() runs the service's onCreate before its callbacks are called by hand.
        val service = Robolectric.buildService(MessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1") // a notification message
            putString("gcm.n.title", "Ann")
            putString("gcm.n.body", "Hello!")
        }))
        service.onNewToken("device-token-1")
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The notification and the token upload may both land later, so the wait covers both
        // before either is asserted.
        Launch.settleUntil { notifications.allNotifications.isNotEmpty() && servers.backend.user("ann@example.com")?.firebaseToken != null }
        val shown = notifications.allNotifications
        // Exactly one notification, and its text is the message body.
        assertEquals(listOf("Hello!"), shown.map { shadowOf(it).contentText.toString() })
        assertEquals("device-token-1", servers.backend.user("ann@example.com")?.firebaseToken)
    }
}
