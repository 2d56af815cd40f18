package app.analytics2

import analytics2.TimberTracker
import dagger.internal.Factory

/** Builds a new TimberTracker on each get (it holds no state). */
class TimberTrackerProvider : Factory<TimberTracker> {
    override fun get(): TimberTracker = TimberTracker()

    object InstanceHolder {
        @JvmField
        val INSTANCE = TimberTrackerProvider()
    }
}
