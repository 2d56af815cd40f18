package androidx.privacysandbox.ads.adservices.java.internal

import androidx.concurrent.futures.CallbackToFutureAdapter

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Resolver that completes the future once [deferred] completes.
 *
 * @param [value] object returned from [attachCompleter]
 * @param [deferred] a coroutine-based Deferred
 */
class AsListenableFutureResolver(
    val value: Any?,
    val deferred: Deferred<Any?>
) : CallbackToFutureAdapter.Resolver<Any?> {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        // The handler runs once, after deferred finishes, and the cause separates success,
        // cancellation and failure.
        deferred.invokeOnCompletion { cause ->
            when (cause) {
                // A null cause means normal completion, so getCompleted returns the result here
                // instead of throwing.
                null -> completer.set(deferred.getCompleted())
                is CancellationException -> completer.setCancelled()
                else -> completer.setException(cause)
            }
        }
        // This is returned to the adapter; the future's result comes only through completer.
        return value
    }
}
