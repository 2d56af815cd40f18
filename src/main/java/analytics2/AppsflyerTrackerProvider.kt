package analytics2

import android.content.Context
import app.domain.contracts.ItemListProvider
import dagger.internal.Factory
import dagger.internal.Provider
import usecase.AgeUseCase

/**
 * Two merged factories over one provider. Kind 0 (the analytics graph) builds a new AppsFlyerAnalytics
 * over the context; kind 1 (SearchComponentImpl, over its settings provider) builds the search filter
 * sheet's AgeUseCase over the age list provider. The provider must yield the type its kind casts to.
 */
class AppsflyerTrackerProvider(
    private val contextProvider: Provider<*>,
    private val kind: Int,
) : Factory<Any> {
    override fun get(): Any = when (kind) {
        0 -> AppsFlyerAnalytics(contextProvider.get() as Context)
        else -> AgeUseCase(contextProvider.get() as ItemListProvider)
    }
}
