/*
 * Runs a repeating event-stat update only while the subscription store reports premium. start
 * collects premiumFlow on the IO scope: each true value replaces the timer with a fresh one, and
 * each false value stops it. release cancels both jobs.
 */
package com.vellazo.dating.chat.to.meet.manager

import app.core.Lifecycleable
import app.core.SubscriptionStore
import logging.ErrorLogger
import app.util.AppScopes
import com.vellazo.dating.chat.to.meet.domain.usecase.UpdateEventStatUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive

class UpdateEventStatManagerImp(
    private val updateEventStatUseCase: UpdateEventStatUseCase,
    private val sessionManager: SubscriptionStore,
) : Lifecycleable {
    private var setupJob: Job? = null
    /**
     * Null whenever the last premium value seen was false.
     */
    private var timerJob: Job? = null
    override fun start() {
        // Cancel the earlier collector so repeated start calls never leave two listeners.
        setupJob?.cancel()
        setupJob = sessionManager
            .premiumFlow()
            .onEach { hasPremium ->
                if (hasPremium) {
                    // A second true value would otherwise leave the old timer running beside the
                    // new one, doubling the update rate.
                    timerJob?.cancel()
                    timerJob = null
                    // Ticks every 10 seconds while active and updates the event stat on each tick
                    timerJob = flow {
                        while (currentCoroutineContext().isActive) {
                            // Emitting before the delay runs the first update as soon as premium
                            // is seen, then every 10000 ms.
                            emit(Unit)
                            delay(10000)
                        }
                    }.onEach {
                        updateEventStatUseCase(Unit)
                    }.catch { e ->
                        ErrorLogger.error(e, "Could not update event stat")
                    }.launchIn(CoroutineScope(currentCoroutineContext()))
                } else {
                    timerJob?.cancel()
                    timerJob = null
                }
            }.catch { e ->
                ErrorLogger.error(e, "Could not update event stat")
            }
            .launchIn(AppScopes.ioScope)
    }

    override fun release() {
        // The timer is launched as a child of setupJob; it is also cancelled directly here.
        timerJob?.cancel()
        timerJob = null

        setupJob?.cancel()
        setupJob = null
    }
}
