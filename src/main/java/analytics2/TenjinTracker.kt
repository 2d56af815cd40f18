/*
 * Sends events to Tenjin. The SDK handle is fetched lazily from the TrackingProvider and cached in
 * tenjinSdk.
 */
package analytics2

import analytics.Analytics
import app.analytics.TrackingProvider
import com.vellazo.dating.chat.to.meet.analytics.api.AnalyticsType
import com.tenjin.android.TenjinSDK

class TenjinTracker(private val trackerManager: TrackingProvider) : Analytics {
  private var tenjinSdk: TenjinSDK? = null

  override val type: AnalyticsType
    get() = AnalyticsType.TENJIN

  override fun logEvent2(id: String) {
  }

  override fun logScreen(id: String) {
  }

  override fun logEventWithParams(event: String, eventValues: Map<String, Any>?) {
    // The handle is fetched only while the cache is null. connect() runs only when that fetch
    // returns a non-null SDK. A null result leaves the cache empty, so the next event tries again.
    val sdk = tenjinSdk ?: trackerManager.getTenjinSdk().apply {
      tenjinSdk = this
      if (this != null) {
        connect()
      }
    }

    if (sdk == null) {
      return;
    }

    // Keys are ignored, and each Int or String value sends one event carrying that value. Other
    // value types are skipped. For example, mapOf("a" to 1, "b" to 2.0) sends one event with 1,
    // and an empty map sends nothing.
    eventValues?.let {
      it.values.forEach { value ->
        if (value is Int) {
          sdk.eventWithNameAndValue(event, value)
        } else if (value is String) {
          sdk.eventWithNameAndValue(event, value)
        }
      }
    } ?: run {
      sdk.eventWithName(event)
    }
  }

  override fun logError(throwable: Throwable) {

  }
}
