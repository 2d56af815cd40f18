package notifications

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.ProgressBar
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.futures.SettableFuture
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.presentation.ui.main.MainActivity
import com.vellazo.dating.chat.to.meet.push.MessagingService
import com.vellazo.dating.chat.to.meet.push.internal.PushWorker
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.AppNetwork
import start.AppTest
import start.Launch

/**
 * N6: the notification-permission prompt and its answer; the periodic self-push worker polls getEvents and
 * posts a notification whose tap opens the app; a tap on a server push reports savePushClick.
 */
class PushTest : AppTest() {

    @Test
    fun theWorkerPostsAndATapIsReported() {
        servers.backend.setFrontParams(JsonObject().apply { addProperty("selfPushEnabled", true) })
        AppNetwork(app).signUp("eve@example.com")
        val eve = servers.backend.user("eve@example.com")!!
        val controller = Launch.launcher(app)
        val main = controller.get()
        // A new user's first screen asks for the permission; the user allows it.
        Launch.settleUntil { shadowOf(main).lastRequestedPermission != null }
        val asked = shadowOf(main).lastRequestedPermission!!
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        controller.pause().resume()

        // The start-up scheduled the worker; it runs (as WorkManager would) after another user liked Eve.
        val work = WorkManager.getInstance(app).getWorkInfosByTag(PushWorker::class.java.name).get()
        assertTrue(work.isNotEmpty())
        OtherUser(servers, "bob@example.com").like(eve.publicId)
        runWorker()
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        Launch.settleUntil { notifications.allNotifications.isNotEmpty() }
        val like = notifications.allNotifications.single()
        assertEquals(app.getString(R.string.push_like_title), like.extras.getString(Notification.EXTRA_TITLE))
        // Its tap opens the app.
        like.contentIntent.send()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)

        // A server push carries its id; tapping it brings the app back with it, and the click is reported.
        Robolectric.buildService(MessagingService::class.java).create().get().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Bob")
            putString("gcm.n.body", "Hi!")
            putString("google.message_id", "m-1")
            putString("pushToken", "push-7")
        }))
        Launch.settleUntil { notifications.allNotifications.size == 2 }
        notifications.allNotifications.first { it.extras.getString(Notification.EXTRA_TITLE) == "Bob" }.contentIntent.send()
        controller.newIntent(shadowOf(app).nextStartedActivity)
        Launch.settleUntil { eve.pushClicks.isNotEmpty() }
        assertEquals(listOf("push-7"), eve.pushClicks)

        // Another start from the launcher schedules the worker again (past its step, the splash at 50): still one periodic work.
        val again = Launch.launcher(app).get()
        Launch.settleUntil { again.findViewById<ProgressBar>(R.id.lpi_progress)!!.progress >= 50 }
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosByTag(PushWorker::class.java.name).get().count { !it.state.isFinished })
    }

    /** The enqueued worker made and run by WorkManager's own worker factory and executors. */
    private fun runWorker() {
        val manager = WorkManagerImpl.getInstance(app)
        val config = manager.configuration
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, listOf(PushWorker::class.java.name),
            WorkerParameters.RuntimeExtras(), 0, 0, config.executor, Dispatchers.Default, manager.workTaskExecutor,
            config.workerFactory, { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() })
        val worker = config.workerFactory.createWorkerWithDefaultFallback(app, PushWorker::class.java.name, params) as CoroutineWorker
        runBlocking { worker.doWork() }
    }
}
