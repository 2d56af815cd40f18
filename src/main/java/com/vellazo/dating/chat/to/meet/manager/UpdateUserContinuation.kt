// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.vellazo.dating.chat.to.meet.manager

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the suspended state of owner.updateUser between resumptions, and completion is the
 * caller's continuation that receives the final result.
 */
internal class UpdateUserContinuation(
    private val owner: InitialManagerImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    /**
     * Keeps a manager reference across the suspension.
     */
    var manager: InitialManagerImpl? = null

    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(
        result: Result<Any?>
    ): Any? {
        this.result = result;
        // Setting only the sign bit keeps the low bits, so a label of 1 becomes -2147483647 before
        // updateUser is re-entered.
        this.label = this.label or Int.MIN_VALUE;
        return owner.updateUser(this);
    }
}
