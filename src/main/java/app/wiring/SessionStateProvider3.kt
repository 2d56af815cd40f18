/*
 * Returns the Boolean StateFlow from the premiumFlow of App's sessionManager, fetched again on
 * each stateFlow call.
 */
package app.wiring

import com.vellazo.dating.chat.to.meet.App
import kotlinx.coroutines.flow.StateFlow
import screen.StateProvider

class SessionStateProvider3(
    private val app: App,
) : StateProvider {
    override fun stateFlow(): StateFlow<Boolean> = app.sessionManager.premiumFlow()
}
