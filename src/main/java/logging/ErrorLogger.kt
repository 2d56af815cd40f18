package logging

import timber.log.Timber

/**
 * The app's log of handled errors and ad/SDK notices, written through Timber (nothing is logged
 * until a Timber tree is planted).
 */
object ErrorLogger {

    fun error(throwable: Throwable?, message: String) = Timber.e(throwable, message)

    // The other names callers use for error.
    fun logError(throwable: Throwable?, message: String) = error(throwable, message)
    fun log(throwable: Throwable?, message: String) = error(throwable, message)

    fun log(message: String) = Timber.d(message)

    fun logInfo(message: String) = Timber.i(message)
}
