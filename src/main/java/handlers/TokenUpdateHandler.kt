package handlers

import logging.ErrorLogger

/**
 * Error handler of PushManagerImpl.updateToken: logs a failed token update.
 */
class TokenUpdateHandler(@JvmField val kind: Int) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        ErrorLogger.error(error, "Couldn't update token")
    }
}
