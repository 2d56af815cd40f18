package com.vellazo.dating.chat.to.meet.core.utils

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun CoroutineScope.launchSafe(
    coroutineContext: CoroutineContext = EmptyCoroutineContext,
    body: suspend CoroutineScope.() -> Unit,
    handleError: (Throwable) -> Unit,
    onStart: (() -> Unit)? = null,
    onFinally: (() -> Unit)? = null
): Job {
    return launch(coroutineContext) {
        try {
            onStart?.invoke()
            body()
        } catch (e: Throwable) {
            handleError(e)
        } finally {
            // Runs after success, failure or cancellation.
            onFinally?.invoke()
        }
    }
}
