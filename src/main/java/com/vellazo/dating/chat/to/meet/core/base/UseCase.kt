package com.vellazo.dating.chat.to.meet.core.base

import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * UseCase encapsulates a single business operation, typically orchestrating data from repositories
 * and returning a result. It supports dispatcher injection for coroutine execution context.
 **/
@StabilityInferred(parameters = 0)
abstract class UseCase<in P, out R> {

    abstract val dispatcher: CoroutineDispatcher

    /**
     * Executes the use case logic with the given parameters.
     */
    abstract suspend fun execute(parameters: P): R

    /**
     * Invokes the use case on the injected dispatcher.
     */
    suspend operator fun invoke(parameters: P): R {
        // execute always runs on dispatcher, whatever thread the caller uses; the caller
        // resumes in its own context afterwards.
        return withContext(dispatcher) {
            execute(parameters)
        }
    }
}
