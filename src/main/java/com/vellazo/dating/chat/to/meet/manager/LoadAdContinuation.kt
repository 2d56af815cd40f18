// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.vellazo.dating.chat.to.meet.manager

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the suspended state of owner.loadAd between resumptions, and completion is the caller's
 * continuation that receives the final result.
 */
internal class LoadAdContinuation(
    private val owner: InitialManagerImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    /**
     * The one slot here that can carry a callback across the suspension.
     */
    var callback: Function1<*, *>? = null

    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(
        result: Result<Any?>
    ): Any? {
        this.result = result;
        this.label = this.label or Int.MIN_VALUE;
        // Re-entry passes null as loadAd's first argument, so the callback that the first call
        // received is not passed again here.
        return owner.loadAd(null, this);
    }
}
