/*
 * Logs any throwable it receives as a failure to show an ad.
 */
package app.callbacks

import logging.ErrorLogger

class AdShowErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        ErrorLogger.error(throwable, "Could not show ad")
    }
}
