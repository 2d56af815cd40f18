/*
 * Ties collection of flows to an Android LifecycleOwner, turns flows into StateFlows and adds
 * untyped seven- and eight-flow combine overloads. Every collection path is lifecycleScope.launch
 * around repeatOnLifecycle(STARTED), so the block starts on each ON_START, is cancelled on
 * ON_STOP, and everything ends with the scope when the owner is destroyed. The long list of
 * aliases forwards to collectIn or collectLatestIn, which return the Job. The StateFlow helpers
 * differ only in sharing policy: toStateFlow stops the upstream without subscribers,
 * stateInViewModel keeps it running eagerly.
 */
package com.vellazo.dating.chat.to.meet.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

// Collects while the owner is at least STARTED; collection errors are ignored.
fun Flow<*>.launchWhenStarted(lifecycleOwner: LifecycleOwner) {
    // Nothing is returned, so the caller cannot cancel this; it lives until lifecycleScope is
    // cancelled.
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // runCatching catches any Throwable, so a failing flow ends only this round;
            // repeatOnLifecycle runs the block again on the next ON_START.
            kotlin.runCatching { collect() }
        }
    }
}
// Runs action on the latest values while the owner is at least STARTED; collection errors are ignored.
fun <T> Flow<T>.launchWhenStarted(
    lifecycleOwner: LifecycleOwner,
    action: suspend (value: T) -> Unit
) {
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Errors thrown by action are swallowed here too, ending the round until the next
            // ON_START.
            kotlin.runCatching { collectLatest(action) }
        }
    }
}
/**
 * Collects while the owner is at least STARTED: collection starts on every ON_START and is
 * cancelled on ON_STOP, so a restarted owner sees the flow from the beginning (a StateFlow from its
 * current value). Errors of the flow or of action are not caught.
 */
fun <T> Flow<T>.collectIn(lifecycleOwner: LifecycleOwner, action: suspend (T) -> Unit = {}): Job =
    lifecycleOwner.lifecycleScope.launch {
        // Cancelling the returned Job stops the current round and every later one.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // An exception from the flow or from action escapes repeatOnLifecycle and fails the
            // launched Job, so no later ON_START restarts collection.
            collect { action(it) }
        }
    }

// As collectIn, but a new value cancels an action still running for the previous one.
fun <T> Flow<T>.collectLatestIn(lifecycleOwner: LifecycleOwner, action: suspend (T) -> Unit = {}): Job =
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collectLatest(action)
        }
    }

// The names the screens use for collectIn and collectLatestIn.
fun <T> Flow<T>.observeIn(lifecycleOwner: LifecycleOwner, action: suspend (T) -> Unit = {}) = collectIn(lifecycleOwner, action)
fun <T> Flow<T>.observe(lifecycleOwner: LifecycleOwner, action: suspend (T) -> Unit = {}) = collectIn(lifecycleOwner, action)
fun <T> Flow<T>.observeWhenStarted(lifecycleOwner: LifecycleOwner, action: suspend (T) -> Unit = {}) = collectIn(lifecycleOwner, action)
fun <T> Flow<T>.observeInLifecycle(lifecycleOwner: LifecycleOwner, action: suspend (T) -> Unit = {}) = collectIn(lifecycleOwner, action)
fun <T> Flow<T>.collectWith(lifecycleOwner: LifecycleOwner, action: suspend (T) -> Unit = {}) = collectIn(lifecycleOwner, action)
fun <T> Flow<T>.collectFlow(lifecycleOwner: LifecycleOwner, action: suspend (T) -> Unit = {}) = collectIn(lifecycleOwner, action)
fun <T> Flow<T>.collectFlowWith(lifecycleOwner: LifecycleOwner, action: suspend (T) -> Unit = {}) = collectIn(lifecycleOwner, action)
fun <T> Flow<T>.collectInWith(lifecycleOwner: LifecycleOwner, action: suspend (T) -> Unit = {}) = collectIn(lifecycleOwner, action)
fun <T> Flow<T>.collectInLifecycle(lifecycleOwner: LifecycleOwner, action: suspend (T) -> Unit = {}) = collectIn(lifecycleOwner, action)
fun <T> Flow<T>.collectInLifecycleWith(lifecycleOwner: LifecycleOwner, action: suspend (T) -> Unit = {}) = collectIn(lifecycleOwner, action)
fun <T> Flow<T>.collectWithLifecycle(lifecycleOwner: LifecycleOwner, action: suspend (T) -> Unit = {}) = collectIn(lifecycleOwner, action)
fun <T> Flow<T>.collectStateWithLifecycle(lifecycleOwner: LifecycleOwner, action: suspend (T) -> Unit = {}) = collectIn(lifecycleOwner, action)
fun <T> Flow<T>.collectStateInLifecycle(lifecycleOwner: LifecycleOwner, action: suspend (T) -> Unit = {}) = collectIn(lifecycleOwner, action)
fun <T> Flow<T>.collectWhenStarted(lifecycleOwner: LifecycleOwner, action: suspend (T) -> Unit = {}) = collectIn(lifecycleOwner, action)
fun <T> Flow<T>.collectOnView(lifecycleOwner: LifecycleOwner, action: suspend (T) -> Unit = {}) = collectIn(lifecycleOwner, action)
fun <T> Flow<T>.collectEvents(lifecycleOwner: LifecycleOwner, action: suspend (T) -> Unit = {}) = collectIn(lifecycleOwner, action)
/**
 * With the default empty action each value is collected and dropped, so these three only keep the
 * upstream and its side effects running while STARTED.
 */
fun <T> Flow<T>.launchIn(lifecycleOwner: LifecycleOwner) = collectIn(lifecycleOwner)
fun <T> Flow<T>.launchInLifecycle(lifecycleOwner: LifecycleOwner) = collectIn(lifecycleOwner)
fun <T> Flow<T>.launchWithLifecycle(lifecycleOwner: LifecycleOwner) = collectIn(lifecycleOwner)
/**
 * The only alias that forwards to collectLatestIn rather than collectIn.
 */
fun <T> Flow<T>.collectLatestWithLifecycle(lifecycleOwner: LifecycleOwner, action: suspend (T) -> Unit = {}) = collectLatestIn(lifecycleOwner, action)

// The same with the flow as first argument.
@JvmName("collectInOf") fun <T> collectIn(flow: Flow<T>, lifecycleOwner: LifecycleOwner, action: suspend (T) -> Unit = {}) = flow.collectIn(lifecycleOwner, action)
@JvmName("observeOf") fun <T> observe(flow: Flow<T>, lifecycleOwner: LifecycleOwner, action: suspend (T) -> Unit = {}) = flow.collectIn(lifecycleOwner, action)
@JvmName("collectWithLifecycleOf") fun <T> collectWithLifecycle(flow: Flow<T>, lifecycleOwner: LifecycleOwner, action: suspend (T) -> Unit = {}) = flow.collectIn(lifecycleOwner, action)
@JvmName("collectEventsOf") fun <T> collectEvents(flow: Flow<T>, lifecycleOwner: LifecycleOwner, action: suspend (T) -> Unit = {}) = flow.collectIn(lifecycleOwner, action)
@JvmName("collectLatestInOf") fun <T> collectLatestIn(flow: Flow<T>, lifecycleOwner: LifecycleOwner, action: suspend (T) -> Unit = {}) = flow.collectLatestIn(lifecycleOwner, action)

/**
 * WhileSubscribed() with its defaults cancels the upstream as soon as the last subscriber leaves
 * and restarts it on the next one; the last value stays readable in between.
 */
fun <T> Flow<T>.toStateFlow(
    scope: CoroutineScope,
    initialValue: T
): StateFlow<T> = stateIn(
    scope,
    SharingStarted.WhileSubscribed(),
    initialValue
)

// Kept while scope lives (Eagerly), so the value is current even with no subscriber.
fun <T> Flow<T>.stateInViewModel(scope: CoroutineScope, initialValue: T): StateFlow<T> =
    stateIn(scope, SharingStarted.Eagerly, initialValue)
fun <T> Flow<T>.stateInScoped(scope: CoroutineScope, initialValue: T) = stateInViewModel(scope, initialValue)
/**
 * This two-argument overload matches neither library stateIn: theirs take a SharingStarted as well
 * or only a scope, so a call with scope and initialValue lands here and shares Eagerly.
 */
fun <T> Flow<T>.stateIn(scope: CoroutineScope, initialValue: T) = stateInViewModel(scope, initialValue)

/**
 * The inner combine receives a one-parameter lambda, so it resolves to the library vararg combine
 * rather than to this function; objs holds the latest value of each flow in argument order, and
 * nothing is emitted until all seven have emitted once. The result is untyped, so callers cast.
 */
fun combine(
    flow1: Flow<*>,
    flow2: Flow<*>,
    flow3: Flow<*>,
    flow4: Flow<*>,
    flow5: Flow<*>,
    flow6: Flow<*>,
    flow7: Flow<*>,
    transform: suspend (Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
): Flow<Any?> = combine(flow1, flow2, flow3, flow4, flow5, flow6, flow7) { objs ->
    transform(objs[0], objs[1], objs[2], objs[3], objs[4], objs[5], objs[6])
}

/**
 * Same as the seven-flow overload, with objs indices 0 to 7 matching flow1 to flow8.
 */
fun combine(
    flow1: Flow<*>,
    flow2: Flow<*>,
    flow3: Flow<*>,
    flow4: Flow<*>,
    flow5: Flow<*>,
    flow6: Flow<*>,
    flow7: Flow<*>,
    flow8: Flow<*>,
    transform: suspend (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
): Flow<Any?> = combine(flow1, flow2, flow3, flow4, flow5, flow6, flow7, flow8) { objs ->
    transform(objs[0], objs[1], objs[2], objs[3], objs[4], objs[5], objs[6], objs[7])
}
