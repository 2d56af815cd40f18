/*
 * Handles uncaught failures in the tracker's coroutine scope by reporting each one through
 * ErrorLogger with a fixed message and otherwise dropping it.
 */
package com.vellazo.dating.chat.to.meet.analytics.internal.tracker

import logging.ErrorLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class TrackExceptionHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ErrorLogger.logError(exception, "Could not track event")
    }
}
