/*
 * Application-level component that exposes the profile updater as settingsRepository.
 */
package app.di3

import app.component.BaseComponent
import profile.remote.ProfileUpdater

interface AppDependencies : BaseComponent {
    val settingsRepository: ProfileUpdater
}
