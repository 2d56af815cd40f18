package analytics2

import app.analytics.TrackingProvider
import dagger.internal.Factory
import dagger.internal.Provider

/** The analytics graph's Tenjin tracker (kind 0): a new TenjinTracker over the TrackingProvider. */
class TenjinTrackerProvider(
    private val trackingProvider: Provider<TrackingProvider>,
    private val kind: Int,
) : Factory<TenjinTracker> {
    override fun get(): TenjinTracker = TenjinTracker(trackingProvider.get())
}
