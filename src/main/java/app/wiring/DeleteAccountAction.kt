/*
 * Runs the App's delete-account use case with Unit as its input and suspends until it finishes.
 */
package app.wiring

import app.callback.SuspendAction
import com.vellazo.dating.chat.to.meet.App

class DeleteAccountAction(private val app: App) : SuspendAction {
    override suspend fun invoke() {
        app.deleteAccountUseCase.invoke(Unit)
    }
}
