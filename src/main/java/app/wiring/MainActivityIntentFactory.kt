/*
 * Creates an intent that starts MainActivity from the application context.
 */
package app.wiring

import android.content.Intent
import app.profile.IntentProvider
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.presentation.ui.main.MainActivity

class MainActivityIntentFactory(private val app: App) : IntentProvider {
    override fun createIntent(): Intent {
        // NEW_TASK is required when starting from a non-activity context, and combined with
        // CLEAR_TASK it first removes any activities already in the task.
        return Intent(app, MainActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
    }
}
