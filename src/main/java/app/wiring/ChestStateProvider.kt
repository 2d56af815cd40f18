/*
 * Exposes the application chest manager's timer state flow, read from app on each access; null is
 * a valid state value.
 */
package app.wiring

import chest.model.ChestTimerState
import app.nav.ScreenStateSource
import com.vellazo.dating.chat.to.meet.App
import kotlinx.coroutines.flow.StateFlow

class ChestStateProvider(@JvmField val app: App) : ScreenStateSource {
  override val state: StateFlow<ChestTimerState?> get() {
    return app.chestManager.chestState
  }
}
