/*
 * Launches a coroutine whose errors, including those from onStart, go to onError instead of the
 * scope, with optional hooks for start, success and a finally step that runs on every exit.
 */
package com.vellazo.dating.chat.to.meet.core.utils

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun CoroutineScope.launchSafe(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit,
    onError: (Throwable) -> Any?,
    onStart: (() -> Any?)? = null,
    onFinally: (() -> Any?)? = null,
    onSuccess: (() -> Any?)? = null
): Job {
    return launch(context) {
        try {
            onStart?.invoke()
            block()
            // Runs only when block returned without an error.
            onSuccess?.invoke()
        } catch (e: CancellationException) {
            // Rethrown so that cancellation still stops the coroutine instead of being reported as
            // an error.
            throw e
        } catch (e: Throwable) {
            onError(e)
        } finally {
            onFinally?.invoke()
        }
    }
}
