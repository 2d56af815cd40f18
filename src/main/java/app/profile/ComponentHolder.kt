/*
 * Holds the profile component, built lazily by DependencyFactory from AppDependencies.
 */
package app.profile

import app.component.LazyComponentHolder
import app.di10.ProfileComponent

object ComponentHolder {
    val componentFactory =
            LazyComponentHolder<DependencyProvider, AppDependencies, ProfileComponent>(DependencyFactory())
}
