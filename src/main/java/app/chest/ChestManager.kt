package app.chest

import chest.model.ChestTimerState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface ChestManager {

	suspend fun refresh()

	/**
	 * A StateFlow always holds the latest timer state for new readers.
	 */
	fun getChestState(): StateFlow<ChestTimerState>

	fun getChestFlow(): Flow<ChestTimerState>

	fun reset()
}
