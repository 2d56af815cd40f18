package app.core

import android.content.Context
import android.content.Intent

import app.analytics4.TenjinTracker
import app.domain.contracts.ResultListener

import com.singular.sdk.Singular
import com.singular.sdk.SingularAdData
import com.singular.sdk.SingularConfig

class SingularAnalytics(
    private val context: Context,
    private val tracker: TenjinTracker,
) : ResultListener {

    /** Флаг инициализации SDK. */
    private var initialized = false

    override fun onAdRevenue(result: Double) {
        // Revenue is dropped, not queued, until onIntentResult has initialised the SDK.
        if (initialized) {
            Singular.adRevenue(
                SingularAdData("AppLovin", "USD", result)
            )
        }
    }

    /** init Singular */
    override fun onIntentResult(intent: Intent) {
        // Any exception during setup leaves initialized false, so later onAdRevenue calls do nothing;
        // a further onIntentResult retries init.
        initialized = runCatching {
            val config = SingularConfig("YOUR_SINGULAR_API_KEY", "YOUR_SINGULAR_API_SECRET")
                .withCustomUserId(tracker.getInstallReferrer())
                .withSingularLink(intent) { }

            Singular.init(context.applicationContext, config)
        }.getOrDefault(false)
    }
}
