/*
 * Drives the chest timer state kept in ChestManagerImpl: each tick publishes a Waiting state with
 * the remaining milliseconds and the timer type, and finishing publishes Available.
 */
package app.chest

import com.vellazo.dating.chat.to.meet.chest.domain.manager.ChestManagerImpl
import com.vellazo.dating.chat.to.meet.core.ui.BackgroundCountDownTimer
import com.vellazo.dating.chat.to.meet.entity.ChestTimerType

import chest.model.ChestTimerState

internal class ChestCountDownTimer(
		millisInFuture: Long,
		private val chestManager: ChestManagerImpl,
		private val timerType: ChestTimerType
) : BackgroundCountDownTimer(millisInFuture) {

	override fun onTick(millisUntilFinished: Long) {
		chestManager.mutableState.value = ChestTimerState.Waiting(
				millisUntilFinished, timerType
		)
	}

	override fun onFinish() {
		chestManager.mutableState.value = ChestTimerState.Available(timerType)
		// After finishing, the manager's stored timer is cancelled and then cleared, so the
		// manager no longer holds a finished timer.
		chestManager.countDownTimer?.cancel()
		chestManager.countDownTimer = null
	}
}
