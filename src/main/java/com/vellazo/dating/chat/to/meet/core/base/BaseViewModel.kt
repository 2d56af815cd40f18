package com.vellazo.dating.chat.to.meet.core.base

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vellazo.dating.chat.to.meet.core.utils.launchSafe as launchSafeIn
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import logging.ErrorLogger

/**
 * Base ViewModel with structured cancellation and safe coroutine launching.
 * - Error handling with customizable logic.
 * - `onStart` and `onFinally` optional hooks.
 */
@StabilityInferred(0)
abstract class BaseViewModel : ViewModel(), CoroutineScope {

    // Use viewModelScope as default
    final override val coroutineContext: CoroutineContext = viewModelScope.coroutineContext

    // Safely launches a coroutine with custom error handling, onStart, and onFinally hooks.
    // Launches in the receiver scope, not necessarily this ViewModel's, with context added to that
    // scope's context. onStart runs inside the try, so if it throws, block is skipped and onError
    // gets the error; onFinally runs after success, failure or cancellation.
    fun CoroutineScope.launchSafe(
        onStart: (() -> Any?)? = null,
        block: suspend CoroutineScope.() -> Unit,
        onError: (Throwable) -> Any? = ::handleError,
        onFinally: (() -> Any?)? = null,
        context: CoroutineContext = EmptyCoroutineContext
    ): Job = launchSafeIn(context, block, onError, onStart, onFinally)

    /**
     * Launches block in this view model's scope; an error goes to onError, or to handleError when
     * none is given.
     */
    fun launch(
        block: suspend CoroutineScope.() -> Unit,
        onStart: (() -> Any?)? = null,
        onFinally: (() -> Any?)? = null,
        onError: (Throwable) -> Any? = ::handleError,
    ): Job = launchSafe(onStart, block, onError, onFinally)

    // The same with the block last, for `launch(onError = { ... }) { ... }`.
    fun launch(
        onStart: (() -> Any?)? = null,
        onError: (Throwable) -> Any?,
        onFinally: (() -> Any?)? = null,
        body: suspend CoroutineScope.() -> Unit,
    ): Job = launchSafe(onStart, body, onError, onFinally)

    fun launchSafely(
        block: suspend CoroutineScope.() -> Unit,
        onStart: (() -> Any?)? = null,
        onFinally: (() -> Any?)? = null,
        onError: (Throwable) -> Any? = ::handleError,
    ): Job = launch(block, onStart, onFinally, onError)

    fun launchSafely(
        onStart: (() -> Any?)? = null,
        onError: (Throwable) -> Any?,
        onFinally: (() -> Any?)? = null,
        body: suspend CoroutineScope.() -> Unit,
    ): Job = launch(onStart, onError, onFinally, body)

    // Errors nobody handles are logged.
    open fun handleError(error: Throwable) {
        ErrorLogger.error(error, "Unhandled error in ${javaClass.simpleName}")
    }

    // Releases what the view model holds beyond its scope; runs when it is cleared.
    open fun releaseResources() = Unit

    override fun onCleared() {
        releaseResources()
        super.onCleared()
    }
}
