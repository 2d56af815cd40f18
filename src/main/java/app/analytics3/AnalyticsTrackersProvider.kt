/*
 * Builds the analytics tracker group as a Dagger factory. get() takes one tracker from each of
 * five providers and puts them in a fixed order. It drops any tracker whose type is listed in
 * AnalyticsConfig.DISABLED_ANALYTICS and wraps the rest in an AnalyticsTrackerGroup. Four
 * providers come from the constructor, while the Timber provider is read from a shared instance
 * holder.
 */
package app.analytics3

import app.analytics.config.AnalyticsConfig
import app.analytics2.AnalyticsTrackerGroup
import analytics.Analytics as AnalyticsTracker
import analytics2.AppsFlyerAnalytics
import analytics2.AppsflyerTrackerProvider
import analytics2.CustomTrackerProvider
import analytics2.FirebaseAnalyticsTracker
import analytics2.TenjinTracker
import analytics2.TenjinTrackerProvider
import analytics2.TimberTracker
import app.analytics2.TimberTrackerProvider
import com.vellazo.dating.chat.to.meet.analytics.internal.tracker.CustomTracker
import dagger.internal.Factory
import dagger.internal.Provider

class AnalyticsTrackersProvider(
    val firebaseTrackerProvider: Provider<FirebaseAnalyticsTracker>,
    customTrackerProvider: CustomTrackerProvider,
    appsflyerTrackerProvider: AppsflyerTrackerProvider,
    tenjinTrackerProvider: TenjinTrackerProvider
) : Factory<Any> {

    val timberTrackerProvider: Provider<TimberTracker> = TimberTrackerProvider.InstanceHolder.INSTANCE
    val customTrackerProvider: Provider<CustomTracker> = customTrackerProvider
    // Kind 0 of the merged AppsflyerTrackerProvider builds AppsFlyerAnalytics.
    @Suppress("UNCHECKED_CAST")
    val appsflyerTrackerProvider: Provider<AppsFlyerAnalytics> = appsflyerTrackerProvider as Provider<AppsFlyerAnalytics>
    val tenjinTrackerProvider: Provider<TenjinTracker> = tenjinTrackerProvider

    /**
     * Returns Any because the class implements Factory<Any>, so callers must cast the result to
     * AnalyticsTrackerGroup.
     */
    override fun get(): Any {
        // All five providers are called on every get(), even for trackers whose type is disabled
        // and filtered out below.
        val firebaseTracker = firebaseTrackerProvider.get()
        val timberTracker = timberTrackerProvider.get()
        val customTracker = customTrackerProvider.get()
        val appsflyerTracker = appsflyerTrackerProvider.get()
        val tenjinTracker = tenjinTrackerProvider.get()
        // The order here is timber, firebase, custom, appsflyer, tenjin, and toSet keeps it. For
        // example, with only the custom type disabled, the group receives timber, firebase,
        // appsflyer and tenjin in that order.
        val allTrackers = listOf<AnalyticsTracker>(
            timberTracker,
            firebaseTracker,
            customTracker,
            appsflyerTracker,
            tenjinTracker
        )
        // If every tracker type is listed, the group gets an empty set. toSet also collapses
        // trackers that compare equal.
        val activeTrackers = allTrackers.filter { tracker ->
            !AnalyticsConfig.DISABLED_ANALYTICS.contains(tracker.type)
        }.toSet()
        return AnalyticsTrackerGroup(activeTrackers)
    }
}
