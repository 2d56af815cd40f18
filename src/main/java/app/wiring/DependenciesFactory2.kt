/*
 * A function object that adapts a ParentDependencies scope and a SessionComponent into
 * ParentDependencies by wrapping both in a new SearchFeatureAdapter on every call.
 */
package app.wiring

import app.component.ComponentScope
import app.di.component.ParentDependencies
import app.network.SessionComponent

class DependenciesFactory2 : (
    ComponentScope<ParentDependencies>,
    SessionComponent
) -> ParentDependencies {
    override fun invoke(dependencies: ComponentScope<ParentDependencies>, searchDataFeatureApi: SessionComponent): ParentDependencies {
        return SearchFeatureAdapter(dependencies, searchDataFeatureApi)
    }
}
