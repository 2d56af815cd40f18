package com.vellazo.dating.chat.to.meet.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope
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
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // A failing upstream ends collection until the owner next returns to STARTED, which
            // restarts it from scratch.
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
            // collectLatest cancels a still-running action when a newer value arrives, so action
            // may not finish for every value.
            kotlin.runCatching { collectLatest(action) }
        }
    }
}
/**
 * WhileSubscribed() stops upstream as soon as the last subscriber leaves; the last value stays
 * readable and initialValue shows until the first emission.
 */
fun <T> Flow<T>.toStateFlow(
    scope: CloseableCoroutineScope,
    initialValue: T
): StateFlow<T> = stateIn(
    scope,
    SharingStarted.WhileSubscribed(),
    initialValue
)

/**
 * Nothing is emitted until every flow has emitted once; transform gets values in argument order
 * and callers must cast them.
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
