/*
 * Provides ParentDependencies from a scope and a SessionComponent, and reads the session store as
 * the secondary component on each call.
 */
package app.wiring

import app.component.ComponentScope
import app.di.component.ParentDependencies
import app.profile.search.ProfileSearcher
import app.network.SessionComponent

class SearchFeatureAdapter(
    override val dependencies: ComponentScope<ParentDependencies>,
    private val searchDataFeatureApi: SessionComponent
) : ParentDependencies {
    override fun getSecondaryComponent(): ProfileSearcher = searchDataFeatureApi.getSessionStore()
}
