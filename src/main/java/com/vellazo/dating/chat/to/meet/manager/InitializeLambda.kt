/*
 * Runs app startup as one suspend block. It waits briefly for the tracker, logs its install
 * referrer, then awaits initStep, updateUser, initConfig, initPushWorker, initApplovin and loadAd
 * in turn, reporting progress steps 1 to 4 between them. A step that throws stops every later
 * step.
 */
package com.vellazo.dating.chat.to.meet.manager

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

internal class InitializeLambda(
    val owner: InitialManagerImpl,
    val onProgress: ((Int) -> Unit)?,
    val initStep: suspend () -> Unit,
    val loadStep: suspend () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Wait up to two seconds for the tracker to become ready.
        withTimeoutOrNull(TimeUnit.SECONDS.toMillis(2L)) {
            // The != true check treats a null result as not ready, and on timeout
            // withTimeoutOrNull returns null so startup goes on anyway.
            while (owner.tracker.isInitialized() != true) {
                delay(timeMillis = 100L)
            }
        }
        onProgress?.invoke(owner.percent(step = 1))
        owner.analytics.logWarning(
                message = owner.tracker.getInstallReferrer() ?: ""
        )
        initStep()
        owner.updateUser()
        owner.initConfig()
        owner.initPushWorker()
        onProgress?.invoke(owner.percent(step = 2))
        owner.initApplovin()
        onProgress?.invoke(owner.percent(step = 3))
        owner.loadAd(loadStep)
        onProgress?.invoke(owner.percent(step = 4))

    }
}
