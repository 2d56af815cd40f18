package app.analytics4.module

import app.analytics4.TenjinTracker
import com.vellazo.dating.chat.to.meet.tracker.internal.TrackerImpl
import dagger.internal.Factory

/**
 * Provides the install tracker of the analytics component.
 */
class AnalyticsModule {
    /**
     * Builds a new TrackerImpl on each get; the component wraps it in DoubleCheck so it keeps one.
     */
    object DefaultFactory : Factory<TenjinTracker> {
        override fun get(): TenjinTracker = TrackerImpl()
    }
}
