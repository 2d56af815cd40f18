package app.analytics.config

import com.vellazo.dating.chat.to.meet.analytics.api.AnalyticsType

object AnalyticsConfig {
    /** Tracker types left out of the group (AnalyticsTrackersProvider); none is. */
    val DISABLED_ANALYTICS: Set<AnalyticsType> = emptySet()
}
