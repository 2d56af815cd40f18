/*
 * Forwards analytics calls to the AppsFlyer SDK, which is set up and started when the tracker is
 * built. Each SDK call sits in a catch-all block, so any Throwable is dropped rather than thrown.
 */
package analytics2

import android.content.Context
import analytics.Analytics
import com.appsflyer.AppsFlyerLib
import com.vellazo.dating.chat.to.meet.analytics.api.AnalyticsType

class AppsFlyerAnalytics(private val context: Context) : Analytics {
  override val type: AnalyticsType
    get() {
      return AnalyticsType.APPSFLYER
    }

  init {
    try {
      AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, context.applicationContext)
      AppsFlyerLib.getInstance().start(context.applicationContext)
    } catch (ignore: Throwable) {
    }
  }

  override fun logEvent2(id: String) {
  }

  /**
   * Despite the method name, the id is sent to AppsFlyer as the customer user id.
   */
  override fun logScreen(id: String) {
    try {
      AppsFlyerLib.getInstance().setCustomerUserId(id)
    } catch (ignore: Throwable) {
    }
  }

  /**
   * A null map is sent as an empty map, so the SDK never receives a null values argument.
   */
  override fun logEventWithParams(event: String, eventValues: Map<String, Any>?) {
    try {
      AppsFlyerLib.getInstance()
        .logEvent(context.applicationContext, event, eventValues.orEmpty())
    } catch (ignore: Throwable) {
    }
  }

  override fun logError(throwable: Throwable) {

  }
}
