package app.common

import dagger.internal.Factory
import dagger.internal.Provider
import navigation2.NavigationRepositoryImpl
import navigation2.NavigationService
import com.vellazo.dating.chat.to.meet.data.search.repository.SearchRepositoryImpl
import search.ProfileSearchSource

/**
 * Kind 0 (the analytics graph) builds the custom tracker's gateway, NavigationRepositoryImpl over the
 * NavigationService. DependencyFactory kind 2 builds kind 1 over its feature repository for
 * PresenterFactoryHolder's SessionComponent (the search's ProfileSearcher).
 */
class SharedFactory(
    private val provider: Provider<*>,
    private val kind: Int,
) : Factory<Any> {
    override fun get(): Any = when (kind) {
        0 -> NavigationRepositoryImpl(provider.get() as NavigationService)
        1 -> SearchRepositoryImpl(provider.get() as ProfileSearchSource)
        else -> throw UnsupportedOperationException("SharedFactory kind $kind")
    }
}
