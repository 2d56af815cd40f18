/*
 * Function object that logs a throwable as a failure to show a notification.
 */
package notifications2

import logging.ErrorLogger

class NotificationErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        ErrorLogger.error(error, "Could not show notification")
    }
}
