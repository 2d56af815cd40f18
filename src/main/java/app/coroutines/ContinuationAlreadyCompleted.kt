/*
 * A shared marker for a finished continuation. Reading its context or resuming it throws
 * IllegalStateException through error(), and toString returns the same message.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

object ContinuationAlreadyCompleted : Continuation<Any> {
    override val context: CoroutineContext
        get() = error("This continuation is already complete")

    override fun resumeWith(result: Result<Any>) = error("This continuation is already complete")

    override fun toString(): String = "This continuation is already complete"
}
