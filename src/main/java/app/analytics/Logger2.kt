package app.analytics

import com.vellazo.dating.chat.to.meet.analytics.api.AnalyticsType

interface Logger2 {
  fun logInfo(message: String): Unit

  fun logError(error: Throwable): Unit

  fun logWarning(message: String): Unit

  /**
   * Sends event with its params to the trackers of types, or to the default trackers when types is
   * null.
   */
  fun logEvent(event: String, params: Map<String, Any>? = null, types: List<AnalyticsType>? = null): Unit
}
