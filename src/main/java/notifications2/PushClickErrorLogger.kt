/*
 * Function object that logs a throwable as a failure to save a push click.
 */
package notifications2

import logging.ErrorLogger

class PushClickErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        ErrorLogger.error(error, "Couldn't save push clicked")
    }
}
