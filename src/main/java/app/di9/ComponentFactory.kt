/*
 * Holds one process-wide LazyComponentHolder, wired to ComponentInitializer, for building
 * AppComponent from AppDependencies.
 */
package app.di9

import app.component.LazyComponentHolder

object ComponentFactory {
    val factory = LazyComponentHolder<AppComponent, AppDependencies, Any>(ComponentInitializer())
}
