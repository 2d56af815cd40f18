package app.analytics4.component

import app.analytics4.AnalyticsComponent
import app.analytics4.TenjinTracker
import dagger.internal.Provider

/**
 * The install-tracking component ResultMapper id 2 builds; provider must be assigned before the
 * tracker is read.
 */
class AnalyticsBuilder : AnalyticsComponent {
    lateinit var provider: Provider<TenjinTracker>

    override val tracker: TenjinTracker
        get() = provider.get()
}
