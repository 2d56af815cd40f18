/*
 * Exposes a component that supplies a ProfileChangesRepository named connectivity.
 */
package app.config.component

import app.component.BaseComponent
import app.profile.state.ProfileChangesRepository

interface ViewModelHost : BaseComponent {
    val connectivity: ProfileChangesRepository
}
