package push

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri

/**
 * Firebase push token and the notifications shown for pushes (PushManagerImpl).
 */
interface PushManager {
    fun registerToken(token: String)

    fun updateToken()

    fun showNotification(title: String?, body: String?, imageUrl: Uri?, intent: Intent)

    fun show(title: String, message: String, image: Uri?, pendingIntent: PendingIntent)

    fun clear()

    fun createNotificationChannel()

    fun onPushClicked(intent: Intent)
}
