package app.di2

import app.component.LazyComponentHolder
import app.di6.DependencyFactory

object DependencyGraph  {
    /**
     * One shared holder pairing ConfigComponent with the AppDependencies it is built from.
     */
    val componentProvider = LazyComponentHolder<ConfigComponent, AppDependencies, Any>(
        DependencyFactory(1)
    )

    // The component, built on first use (see LazyComponentHolder).
    fun get() = componentProvider.getComponent()
}
