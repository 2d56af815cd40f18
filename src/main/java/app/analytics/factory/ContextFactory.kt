package app.analytics.factory

import analytics2.FirebaseAnalyticsTracker
import android.content.Context
import dagger.internal.Factory
import dagger.internal.Provider

/** The analytics graph's Firebase tracker (kind 0): a new FirebaseAnalyticsTracker over the context. */
class ContextFactory(
    private val contextProvider: Provider<Context>,
    private val kind: Int,
) : Factory<FirebaseAnalyticsTracker> {
    override fun get(): FirebaseAnalyticsTracker = FirebaseAnalyticsTracker(contextProvider.get())
}
