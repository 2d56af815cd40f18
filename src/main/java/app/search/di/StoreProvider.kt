package app.search.di

import app.component.LazyComponentHolder
import app.di.MappingFunction

/**
 * The search component's holder: MappingFunction kind 1 builds SearchComponentImpl from the
 * SearchDependencies its dependencyProvider returns.
 */
object StoreProvider {
    @JvmField
    val factory = LazyComponentHolder<StateStore, SearchDependencies, Any>(MappingFunction(1))

    @JvmStatic
    fun getStore(): StateStore = factory.getComponent() as StateStore
}
