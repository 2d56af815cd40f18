/*
 * Sends analytics calls to a fixed set of trackers, by default only those of custom, Firebase or
 * Timber type. That default subset is built once at construction and used by every log method
 * except logEvent when it is given types.
 */
package app.analytics2

import analytics.Analytics
import app.analytics.Logger2
import com.vellazo.dating.chat.to.meet.analytics.api.AnalyticsType

class AnalyticsTrackerGroup(trackers: Set<Analytics>) : Logger2 {

    private val trackers: Set<Analytics> = trackers

    private val allowedTypes = listOf(
        AnalyticsType.CUSTOM,
        AnalyticsType.FIREBASE,
        AnalyticsType.TIMBER,
    )

    private val filteredTrackers = trackers.filterTo(arrayListOf()) { it.type in allowedTypes }

    override fun logError(throwable: Throwable) {
        filteredTrackers.forEach { tracker -> tracker.logError(throwable) }
    }

    override fun logInfo(id: String) {
        filteredTrackers.forEach { tracker -> tracker.logEvent2(event = id) }
    }

    override fun logWarning(id: String) {
        filteredTrackers.forEach { tracker -> tracker.logScreen(id) }
    }

    override fun logEvent(event: String, params: Map<String, Any>?, types: List<AnalyticsType>?) {
        // A non-null types list filters the full tracker set, so it can reach trackers outside the
        // default subset, and Timber trackers are always kept. An empty list leaves only Timber;
        // null falls back to the default subset.
        val trackersToUse = types
            ?.let { allowedTypes -> trackers.filter { tracker -> tracker.type in allowedTypes || tracker.type == AnalyticsType.TIMBER } }
            ?: filteredTrackers

        trackersToUse.forEach { tracker -> tracker.logEventWithParams(event = event, params = params) }
    }
}
