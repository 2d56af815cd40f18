/*
 * Runs the App's logout use case with Unit as its input and suspends until it finishes.
 */
package app.wiring

import app.callback.SuspendTask
import com.vellazo.dating.chat.to.meet.App

class LogoutAction(private val app: App) : SuspendTask {
    override suspend fun invoke() {
        app.logoutUseCase.invoke(Unit)
    }
}
