/*
 * Exposes a nullable ChestTimerState as a StateFlow, so collectors always have a current value.
 */
package app.nav

import chest.model.ChestTimerState
import kotlinx.coroutines.flow.StateFlow

interface ScreenStateSource {
    val state: StateFlow<ChestTimerState?>
}
