package analytics2

import analytics.Analytics
import com.vellazo.dating.chat.to.meet.analytics.api.AnalyticsType
import logging.Logger

/**
 * Every call goes to Logger as text, always after Logger.prepare().
 */
class TimberTracker : Analytics {
  override val type: AnalyticsType
    get() = AnalyticsType.TIMBER

  override fun logEvent2(id: String) {
    Logger.prepare()
    // The id is written to the log as it is.
    Logger.log("setUserId($id)")
  }

  override fun logScreen(id: String) {
    Logger.prepare()
    Logger.log("setCustomerUserId($id)")
  }

  override fun logEventWithParams(event: String, eventValues: Map<String, Any>?) {
    Logger.prepare()
    Logger.log("track() event [${event}], params [${eventValues}]")
  }

  override fun logError(throwable: Throwable) {
    Logger.prepare()
    Logger.log("track() [${throwable}]")
  }
}
