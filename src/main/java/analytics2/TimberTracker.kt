/*
 * Sends nothing remotely. The text labels logEvent2 as setUserId and logScreen as
 * setCustomerUserId.
 */
package analytics2

import analytics.Analytics
import com.vellazo.dating.chat.to.meet.analytics.api.AnalyticsType
import timber.log.Timber

/**
 * Every call goes to Timber as a debug line of text.
 */
class TimberTracker : Analytics {
  override val type: AnalyticsType
    get() = AnalyticsType.TIMBER

  override fun logEvent2(id: String) {
    Timber.d("setUserId($id)")
  }

  override fun logScreen(id: String) {
    Timber.d("setCustomerUserId($id)")
  }

  override fun logEventWithParams(event: String, eventValues: Map<String, Any>?) {
    // The map is printed with its toString, so a null map shows as "null".
    Timber.d("track() event [${event}], params [${eventValues}]")
  }

  override fun logError(throwable: Throwable) {
    Timber.d("track() [${throwable}]")
  }
}
