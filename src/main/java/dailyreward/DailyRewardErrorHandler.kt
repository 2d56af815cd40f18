/*
 * Logs any throwable passed to it through Timber as an error.
 */
package dailyreward

import timber.log.Timber

class DailyRewardErrorHandler : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        Timber.e(throwable, "Could not get reward")
    }
}
