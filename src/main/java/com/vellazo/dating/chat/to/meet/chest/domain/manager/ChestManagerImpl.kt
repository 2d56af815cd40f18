/*
 * Runs a chest countdown that decides when the chest becomes available. startCountDown sets an end
 * time as server time plus a duration, stores the end time and timer type in settings, and starts
 * a fresh ChestCountDownTimer for the full duration. setup restores that stored deadline: it
 * either publishes Available at once or resumes a timer for the time left. The timer is given this
 * manager, and the chest flows are read from mutableState.
 */
package com.vellazo.dating.chat.to.meet.chest.domain.manager

import app.chest.ChestCountDownTimer
import app.chest.ChestManager
import app.chest.di.BalanceSource
import app.chest.di.TimeLeftSource
import app.settings.SettingsStore
import chest.model.ChestTimerState
import com.vellazo.dating.chat.to.meet.core.utils.launchSafe
import com.vellazo.dating.chat.to.meet.entity.ChestTimerType
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

internal class ChestManagerImpl(

    private val settingStore: SettingsStore,

    private val sessionManager: BalanceSource,

    private val timeManager: TimeLeftSource

) : ChestManager, CoroutineScope {

    /**
     * Both start paths cancel the old timer's job before replacing it, so the previous countdown
     * does not keep running alongside the new one.
     */
    internal var countDownTimer: ChestCountDownTimer? = null

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others in this scope.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO + SupervisorJob()

    internal val mutableState: MutableStateFlow<ChestTimerState?> = MutableStateFlow(null)

    private val state: StateFlow<ChestTimerState?> = mutableState.asStateFlow()

    /**
     * True only for Available; null and every other state map to false.
     */
    private val isOpenFlow: Flow<Boolean> = state.map { available ->
        available is ChestTimerState.Available
    }

    override val chestFlow: Flow<Boolean>
        get() = isOpenFlow

    override val chestState: StateFlow<ChestTimerState?>
        get() = state

    override suspend fun startCountDown() {

        // The stored open time is null only until the first start, so the first countdown uses
        // INITIAL and later ones use DEFAULT.
        val isFirstOpen = settingStore.getChestOpenTimeMillis() == null
        val timerType = if (isFirstOpen) ChestTimerType.INITIAL else ChestTimerType.DEFAULT
        val durationMillis = TimeUnit.MINUTES.toMillis(timerType.durationInMinutes)
        val serverTime = timeManager.fetchServerTime()
        // With a 5-minute duration, durationMillis is 300,000 and endTime is serverTime + 300,000.
        val endTime = serverTime + durationMillis
        settingStore.setChestOpenTimeMillis(endTime)
        settingStore.setChestTimerType(timerType)

        countDownTimer?.let {
            it.job?.cancel()
            it.job = null
        }
        countDownTimer = null
        countDownTimer = ChestCountDownTimer(
            millisInFuture = durationMillis,
            chestManager = this,
            timerType = timerType
        )
        countDownTimer?.start()
    }

    override fun setup() {
        val balanceState = sessionManager.getBalanceState().value
        // setup does nothing while the balance state is false.
        if (!balanceState) {
            return
        }
        // Without both a stored type and an end time there is nothing to restore.
        val timerType = settingStore.getChestTimerType() ?: return
        val endTime = settingStore.getChestOpenTimeMillis() ?: return
        // Either marks the chest as available or resumes the countdown for the remaining time
        launchSafe(
            coroutineContext,
            {
                val serverTime = timeManager.fetchServerTime()
                if (serverTime >= endTime)
                    mutableState.value = ChestTimerState.Available(timerType)
                else {
                    // For endTime 500,000 and serverTime 380,000, the resumed timer runs 120,000
                    // ms.
                    val timeLeft = endTime - serverTime
                    countDownTimer?.let {
                        it.job?.cancel()
                        it.job = null
                    }
                    countDownTimer = null
                    countDownTimer = ChestCountDownTimer(
                        millisInFuture = timeLeft,
                        chestManager = this@ChestManagerImpl,
                        timerType = timerType
                    )
                    countDownTimer?.start()
                }
            },
            { }
        )
    }
}
