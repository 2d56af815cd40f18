package app.chest

import chest.model.ChestTimerState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface ChestManager {

	/**
	 * A StateFlow always holds the latest timer state for new readers (null before setup or the
	 * first countdown).
	 */
	val chestState: StateFlow<ChestTimerState?>

	/** True while the chest can be opened. */
	val chestFlow: Flow<Boolean>

	suspend fun startCountDown()

	fun setup()
}
