/*
 * Shares one LazyComponentHolder, typed on AppComponent and CoreComponent, built by
 * DependencyInitializer.
 */
package app.di4

import app.component.LazyComponentHolder
import app.di.factories.DependencyInitializer

object ComponentHolder {

    val componentFactory = LazyComponentHolder<AppComponent, CoreComponent, Any>(
        DependencyInitializer(4)
    )
}
