/*
 * Builds a dependency component as a function of one untyped argument, with the constructor's type
 * value choosing the kind: 0 yields a SourceComponent, and any other value yields a
 * HotFragmentComponent.
 */
package app.di.component

import app.hot.di.HotFragmentComponent
import app.hot.di.ScreenDependencies
import app.search2.SearchProvider

/**
 * Builds a component from the given dependencies; [type] selects which one.
 */
class DependencyFactory(private val type: Int) : (Any?) -> Any? {
    override operator fun invoke(dependencies: Any?): Any? {
        return when (type) {
            0 -> {
                SourceComponent().apply {
                    val source = SourceComponent.SourceProvider(dependencies as ParentDependencies)
                    // DoubleCheck memoizes the SearchProvider, so the repository is created once
                    // per component and then reused.
                    this.sourceProvider = dagger.internal.DoubleCheck.provider(SearchProvider(source, 0)) as dagger.internal.Provider<app.search2.ProfileSearchRepository>
                }
            }
            else -> {
                HotFragmentComponent(dependencies as ScreenDependencies)
            }
        }
    }
}
