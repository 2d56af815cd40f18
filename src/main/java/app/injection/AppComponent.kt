/*
 * A network component that exposes a ProfileChangesRepository and a RequestApi through its two
 * getters.
 */
package app.injection

import app.component.BaseNetworkComponent
import app.profile.state.ProfileChangesRepository
import component.RequestApi

interface AppComponent : BaseNetworkComponent {
    fun getPreferences(): ProfileChangesRepository
    fun getRepository(): RequestApi
}
