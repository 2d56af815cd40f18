/*
 * Supplies a ProfileSearcher on top of the shared network component contract.
 */
package app.di.component

import app.component.BaseNetworkComponent
import app.profile.search.ProfileSearcher

interface ParentDependencies : BaseNetworkComponent {
    fun getSecondaryComponent(): ProfileSearcher
}
