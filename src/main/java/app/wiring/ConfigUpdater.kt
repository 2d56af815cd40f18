package app.wiring

import app.di8.FeatureComponent
import app.di8.FeatureComponentHolder
import confirmemail.ConfirmEmailSender

class ConfigUpdater : ConfirmEmailSender {
    override suspend fun sendConfirmation(email: String, resend: Boolean) {
        // Hands the address to the confirm-e-mail feature's repository, which stores it and polls
        // until the address is confirmed.
        (FeatureComponentHolder.factory.getComponent() as FeatureComponent).confirmEmailRepository
            .updateConfirmState(email, resend)
    }
}
