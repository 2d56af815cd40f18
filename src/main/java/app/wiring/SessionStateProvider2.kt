package app.wiring

import app.profile.di.SessionStateProvider
import com.vellazo.dating.chat.to.meet.App

/**
 * Reads isVipActive from app.sessionManager on every access to stateFlow.
 */
class SessionStateProvider2(
    private val app: App
) : SessionStateProvider {
    override val stateFlow get() = app.sessionManager.isVipActive
}
