package app.callbacks

import com.vellazo.dating.chat.to.meet.rate.ui.rate.RateEvent
import logging.ErrorLogger

// The kind selects which callback body runs
class ErrorOrLineFunction1(val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? =
        when (kind) {
            0 -> {
                val throwable = arg as Throwable
                ErrorLogger.error(throwable, "Could not show ad")
                Unit
            }
            1 -> {
                // Kind 1 only checks that arg is a RateEvent.
                arg as RateEvent
                Unit
            }
            else -> {
                // Any other kind returns the given String unchanged.
                val line = arg as String
                line
            }
        }
}
