/*
 * Wraps a suspend callback as a coroutine-scope block that just runs it and ignores the scope.
 */
package com.vellazo.dating.chat.to.meet.manager

import kotlinx.coroutines.CoroutineScope

internal class LoadAdLambda(
    val callback: suspend () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback()
    }
}
