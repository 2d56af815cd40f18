/*
 * Counts down a millisecond budget on an IO-dispatched coroutine, calling onTick before each step
 * of at most one second and onFinish when none is left. start replaces any running job, and cancel
 * stops it while keeping the reduced remaining for a later start.
 */
package com.vellazo.dating.chat.to.meet.core.ui

import androidx.compose.runtime.internal.StabilityInferred
import app.ui.common.ChestTimerExceptionHandler
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
abstract class BackgroundCountDownTimer(
    private var remaining: Long,
) : CoroutineScope {
    internal var job: Job? = null
    private val interval = 1_000L

    override val coroutineContext: CoroutineContext =
        Dispatchers.IO + SupervisorJob() +
                ChestTimerExceptionHandler(CoroutineExceptionHandler.Key)

    fun start() {
        // After a completed run remaining is zero, so starting again fails here.
        require(remaining > 0) { "Failed requirement." }
        job?.cancel()
        job = null

        // Ticks once per interval until the remaining time runs out, then finishes.
        job = launch {
            while (remaining > 0) {
                onTick(remaining)
                // The last step shrinks to what is left, so 2500 ms ticks at 2500, 1500 and 500.
                val step = minOf(interval, remaining)
                delay(step)
                remaining -= step
            }
            onFinish()
        }
    }

    fun cancel() {
        job?.cancel()
        job = null
    }

    abstract fun onTick(millisLeft: Long)
    abstract fun onFinish()
}
