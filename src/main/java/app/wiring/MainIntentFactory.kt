/*
 * Builds the MainActivity intent by delegating to its createIntent, passing the context and the
 * caller's extra intent through as given.
 */
package app.wiring

import android.content.Context
import android.content.Intent
import com.vellazo.dating.chat.to.meet.presentation.ui.main.MainActivity
import screen.IntentFactory

class MainIntentFactory : IntentFactory {
    override fun buildIntent(context: Context, extra: Intent): Intent {
        return MainActivity.createIntent(context, extra)
    }
}
