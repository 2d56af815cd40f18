package analytics

import com.vellazo.dating.chat.to.meet.analytics.api.AnalyticsType

interface Analytics {
    fun logScreen(screen: String)
    /**
     * The map may be null; a null map is not the same as an empty one.
     */
    fun logEventWithParams(event: String, params: Map<String, Any>?)
    fun logEvent2(event: String)
    fun logError(throwable: Throwable)
    val type: AnalyticsType
}
