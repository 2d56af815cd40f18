package push

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

/**
 * Builds the tap intent of a notification the push worker shows.
 */
interface IntentManager {
    fun createPendingIntent(applicationContext: Context, intent: Intent): PendingIntent
}
