package analytics2

import android.content.Context
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Kind 0 (the analytics graph) builds a new AppsFlyerAnalytics over the context. SearchComponentImpl
 * builds kind 1 over its settings provider for another binding of the search settings screen.
 */
class AppsflyerTrackerProvider(
    private val contextProvider: Provider<*>,
    private val kind: Int,
) : Factory<AppsFlyerAnalytics> {
    override fun get(): AppsFlyerAnalytics = when (kind) {
        0 -> AppsFlyerAnalytics(contextProvider.get() as Context)
        else -> throw UnsupportedOperationException("AppsflyerTrackerProvider kind $kind")
    }
}
