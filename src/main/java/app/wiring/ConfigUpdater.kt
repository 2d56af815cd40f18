package app.wiring

import com.vellazo.dating.chat.to.meet.App
import confirmemail.ConfirmEmailSender

class ConfigUpdater(private val app: App) : ConfirmEmailSender {
    override suspend fun sendConfirmation(email: String, resend: Boolean) {
        // Suspends until the app's email confirmation sender finishes; its exceptions reach the
        // caller unchanged.
        app.deviceInfo.emailConfirmation.sendConfirmation(email, resend)
    }
}
