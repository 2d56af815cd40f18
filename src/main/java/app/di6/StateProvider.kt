/*
 * Exposes chest timer state as a StateFlow whose value may be null.
 */
package app.di6

import chest.model.ChestTimerState
import kotlinx.coroutines.flow.StateFlow

interface StateProvider {
    fun getState(): StateFlow<ChestTimerState?>
}
