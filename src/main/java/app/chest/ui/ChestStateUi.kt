/*
 * Immutable chest screen state; every field except chestTimer has a default, so callers must
 * supply only the timer.
 */
package app.chest.ui

import chest.model.ChestTimerState

data class ChestStateUi(
    val coins: Int = 0,
    val progress: Int = 0,
    val isGet2xButtonEnabled: Boolean = true,
    val reward: Int = 0,
    val isDialogVisible: Boolean = false,
    val chestTimer: ChestTimerState
)
