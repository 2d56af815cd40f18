/*
 * Both SDK handles are fetched when the tracker is built, and collection is switched on. After
 * that, logEvent2 sets the same id in both SDKs, and events turn their maps into Bundles before
 * going to Analytics.
 */
package analytics2

import android.content.Context
import android.util.Log
import analytics.Analytics
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.vellazo.dating.chat.to.meet.analytics.api.AnalyticsType
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Sends events and the user id to Firebase Analytics, and the user id and errors to Crashlytics.
 */
class FirebaseAnalyticsTracker(context: Context) : Analytics {
    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    private val crashlytics: FirebaseCrashlytics

    init {
        crashlytics = FirebaseCrashlytics.getInstance()
        // Collection is switched on again each time a tracker is built, whatever it was set to
        // before.
        firebaseAnalytics.setAnalyticsCollectionEnabled(true)
    }

    override val type: AnalyticsType
        get() = AnalyticsType.FIREBASE

    override fun logEvent2(id: String) {
        crashlytics.setUserId(id)
        firebaseAnalytics.setUserId(id)
    }

    override fun logScreen(id: String) {
    }

    override fun logEventWithParams(event: String, eventValues: Map<String, Any>?) {
        // Each map entry becomes a key/value pair, and bundleOf stores it according to its runtime
        // type. For example, mapOf("price" to 3) gives an Int "price" of 3. A null map gives a
        // null bundle, so the event is logged with no params.
        val bundle = eventValues?.let {
            eventValues.toList().toTypedArray().let { pairs ->
                bundleOf(*pairs)
            }
        }

        firebaseAnalytics.logEvent(event, bundle)
    }

    override fun logError(throwable: Throwable) {
        if (throwable == null) {
            Log.w("FirebaseCrashlytics", "A null value was passed to recordException. Ignoring.", null)
        } else {
            crashlytics.recordException(throwable)
        }
    }
}
