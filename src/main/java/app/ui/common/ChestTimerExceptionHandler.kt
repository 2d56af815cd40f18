/*
 * Coroutine exception handler that logs uncaught coroutine failures under the
 * BackgroundCountDownTimer class name. The context key it registers under is supplied by the
 * caller.
 */
package app.ui.common

import android.util.Log
import com.vellazo.dating.chat.to.meet.core.ui.BackgroundCountDownTimer
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ChestTimerExceptionHandler(
    key: CoroutineContext.Key<*>,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * The handler only logs the exception and does not rethrow it.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(
            BackgroundCountDownTimer::class.simpleName,
            "Error in chest count down timer",
            exception
        )
    }
}
