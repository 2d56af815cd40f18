/*
 * Exposes the SDK held by the App's tracker. The value is nullable, so callers must handle null.
 */
package app.wiring

import app.analytics.TrackingProvider
import com.vellazo.dating.chat.to.meet.App
import com.tenjin.android.TenjinSDK

class TenjinFeatureImpl(private val app: App) : TrackingProvider {
    override fun getTenjinSdk(): TenjinSDK? = app.trackingComponent.tracker.getSdk()
}
