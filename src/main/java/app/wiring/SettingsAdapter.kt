package app.wiring

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.vellazo.dating.chat.to.meet.presentation.ui.main.MainActivity
import push.IntentManager
import java.security.SecureRandom

/**
 * The push worker's tap intents: MainActivity with the worker's extras (as MessagingService opens it), each
 * notification with an activity PendingIntent of its own (a random request code, as PushManagerImpl does),
 * immutable.
 */
class SettingsAdapter : IntentManager {
    private val secureRandom = SecureRandom()

    override fun createPendingIntent(applicationContext: Context, intent: Intent): PendingIntent =
        PendingIntent.getActivity(applicationContext, secureRandom.nextInt(),
            MainActivity.createIntent(applicationContext, intent), PendingIntent.FLAG_IMMUTABLE)
}
