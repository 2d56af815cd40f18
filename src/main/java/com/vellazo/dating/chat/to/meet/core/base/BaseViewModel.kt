package com.vellazo.dating.chat.to.meet.core.base

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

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
    fun CoroutineScope.launchSafe(
        onStart: (() -> Unit)? = null,
        body: suspend () -> Unit,
        handleError: (Throwable) -> Unit,
        onFinally: (() -> Unit)? = null,
        context: CoroutineContext = EmptyCoroutineContext
    ) {
        // Launches in the receiver scope, not necessarily this ViewModel's, with context added to
        // that scope's context.
        launch(context) {
          try {
              // onStart runs inside the try, so if it throws, body is skipped and handleError gets
              // the error.
              onStart?.invoke()
              body()
          } catch (error: Throwable) {
              handleError(error)
          } finally {
              // Runs after success, failure or cancellation.
              onFinally?.invoke()
          }
        }
    }
}
