/*
 * Wraps the given AppDependencies in a new ProfileComponentImpl on each invoke and returns it as
 * ProfileComponent.
 */
package app.profile

import app.di10.ProfileComponentImpl
import app.di10.ProfileComponent

class DependencyFactory : (AppDependencies) -> ProfileComponent {
    override fun invoke(p1: AppDependencies): ProfileComponent {
        val profileComponentImpl = ProfileComponentImpl(p1)
        return profileComponentImpl
    }
}
