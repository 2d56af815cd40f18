/*
 * Schedules recurring background runs of PushWorker under one unique work name, with an interval
 * taken from configuration, and runs only when a network is connected. Calling schedule again
 * replaces the queued request's spec rather than adding a second job. Calling release cancels
 * every WorkManager job of the app, not only this one.
 */
package app.notify

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.vellazo.dating.chat.to.meet.push.internal.PushWorker
import app.state.DataSource2
import java.util.concurrent.TimeUnit

class   PeriodicPushScheduler(
    private val appContext: Context,
    private val configManager: DataSource2,
) : PushScheduler {

    override fun schedule() {
        // WorkManager's minimum periodic interval, converted to whole minutes so it can be
        // compared with the configured minutes value.
        val DURATION_IN_MIN = TimeUnit.MILLISECONDS.toMinutes(
            PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS,
        )
        val intervalDuration: Long
        val flexDuration: Long

        // Configured interval, never below WorkManager's minimum periodic interval
        val interval = configManager.getScope().androidSelfPushIntervalMinutes
            .coerceAtLeast(DURATION_IN_MIN)
        // For example, a configured value of 60 gives 3,600,000 ms, while any value below the
        // minimum is raised to the minimum.
        intervalDuration = TimeUnit.MINUTES.toMillis(interval)

        // Converting milliseconds to milliseconds leaves 300000 unchanged, which is a 5-minute
        // flex window: each run may happen during the last 5 minutes of its interval.
        flexDuration =  TimeUnit.MILLISECONDS.toMillis(
           300000
        )

        val request = PeriodicWorkRequest.Builder(
            PushWorker::class.java, intervalDuration, TimeUnit.MILLISECONDS, flexDuration,
            TimeUnit.MILLISECONDS,
        )
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .build()

        // Unique periodic work: a queued push request takes the new spec, so repeated calls add no duplicates.
        WorkManager.getInstance(appContext.applicationContext).enqueueUniquePeriodicWork(
            "periodic_push",
            ExistingPeriodicWorkPolicy.UPDATE,
            request,
        )
    }

    override fun release() {
        WorkManager.getInstance(appContext.applicationContext).cancelAllWork()
    }
}
