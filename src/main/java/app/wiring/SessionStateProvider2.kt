/*
 * Serves both the balance state and stateFlow from the session manager's premiumFlow(), calling it
 * again for each request.
 */
package app.wiring

import app.chest.di.BalanceSource
import app.profile.di.SessionStateProvider
import com.vellazo.dating.chat.to.meet.App

class SessionStateProvider2(
    private val app: App
) : BalanceSource, SessionStateProvider {
    override fun getBalanceState() = app.sessionManager.premiumFlow()

    override val stateFlow get() = app.sessionManager.premiumFlow()
}
