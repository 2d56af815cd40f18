package app.di.component

import app.component.LazyComponentHolder

/**
 * Holds the component holder of this feature, built by [DependencyFactory].
 */
object ComponentHolder {
    /**
     * JvmField exposes the holder as a plain static field to Java callers.
     */
    @JvmField
    val componentHolder = LazyComponentHolder<ComponentDependencies, ParentDependencies, Any>(
        componentFactory = DependencyFactory(type = 0)
    )
}
