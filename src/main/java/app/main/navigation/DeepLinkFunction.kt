/*
 * Kind 0 logs a throwable as a deep link parse failure; any other kind returns whether its
 * argument is null.
 */
package app.main.navigation

import logging.ErrorLogger

class DeepLinkFunction(val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (this.kind) {
        0 -> {
            val exception = p1 as Throwable
            ErrorLogger.error(exception, "Could not parse deep link")
        }
        else -> {
            p1 == null
        }
    }
}
