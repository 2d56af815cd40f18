/*
 * Runs the app's start-up work inside execute. execute opens a coroutine scope and hands it to
 * InitializeLambda along with the progress callback, the error callback and the task. The public
 * helpers are the steps that lambda can call. updateUser, initConfig and initPushWorker wrap their
 * work in runCatching and pass failures to analytics instead of throwing.
 */
package com.vellazo.dating.chat.to.meet.manager

import android.content.Context
import app.analytics.Logger2
import app.analytics4.TenjinTracker
import app.core.AppLovinInitListener
import app.core.CoroutineTask
import app.core.SubscriptionStore
import app.domain.contracts.UserRepository
import app.notify.PushScheduler
import app.state.DataSource2
import com.applovin.sdk.AppLovinSdk
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.coroutineScope

/**
 * The start-up sequence behind the splash (steps in InitializeLambda): tracker, current user, config, push
 * worker, ad SDK, start-up ad; progress goes 25, 50, 75, 100. A failing step is logged and the next one runs.
 */
class InitialManagerImpl(
    val context: Context,
    val tracker: TenjinTracker,
    val analytics: Logger2,
    val config: DataSource2,
    val sessionManager: SubscriptionStore,
    val userManager: UserRepository,
    val pushScheduler: PushScheduler,
) : CoroutineTask {

    override suspend fun execute(task: suspend () -> Unit, action: ((Int) -> Unit)?, isError: suspend () -> Unit) {
        // coroutineScope returns only after every coroutine launched in it completes, so execute
        // does not finish while start-up work is still running.
        coroutineScope { InitializeLambda(this@InitialManagerImpl, action, isError, task).invoke(this) }
    }

    /**
     * Integer math over STEPS = 4: step 0 gives 0, and step 3 gives 300 / 4 = 75; a step above 4
     * gives more than 100.
     */
    fun percent(step: Int): Int = step * 100 / STEPS

    suspend fun updateUser() {
        runCatching { userManager.loadUser() }.onFailure(analytics::logError)
    }

    suspend fun initConfig() {
        runCatching { config.refresh(false) }.onFailure(analytics::logError)
    }

    fun initPushWorker() {
        runCatching { pushScheduler.schedule() }.onFailure(analytics::logError)
    }

    suspend fun initApplovin() {
        // suspendCoroutine keeps the caller suspended until the continuation handed to
        // AppLovinInitListener is resumed.
        suspendCoroutine<Unit> { AppLovinSdk.getInstance(context).initializeSdk(AppLovinInitListener(it)) }
    }

    suspend fun loadAd(callback: suspend () -> Unit) {
        coroutineScope { LoadAdLambda(callback).invoke(this) }
    }

    private companion object {
        const val STEPS = 4
    }
}
