package app.wiring

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import push.IntentManager
import java.security.SecureRandom

/**
 * The push worker's tap intents: each notification gets an activity PendingIntent of its own (a
 * random request code, as PushManagerImpl does), immutable.
 */
class SettingsAdapter : IntentManager {
    private val secureRandom = SecureRandom()

    override fun createPendingIntent(applicationContext: Context, intent: Intent): PendingIntent =
        PendingIntent.getActivity(applicationContext, secureRandom.nextInt(), intent, PendingIntent.FLAG_IMMUTABLE)
}
