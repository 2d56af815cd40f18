/*
 * Exposes a ProfileSearchRepository on top of the shared BaseComponent contract.
 */
package app.di.component

import app.component.BaseComponent
import app.search2.ProfileSearchRepository

interface ComponentDependencies : BaseComponent {
    fun getPrimaryComponent(): ProfileSearchRepository
}
