/*
 * A single-API component whose API is taken once, at construction, from PresenterFactoryHolder's
 * presenter factory and cast to SessionComponent, which throws ClassCastException if the cast
 * fails. Its factory is the supplied DependenciesFactory2.
 */
package app.wiring

import app.component.ComponentScope
import app.component.SingleApiComponent
import app.di.component.ParentDependencies
import app.network.SessionComponent
import app.network.PresenterFactoryHolder

class SearchFeatureFactory(
    private val block: DependenciesFactory2
) : SingleApiComponent<SessionComponent, ParentDependencies>(
    PresenterFactoryHolder.presenterFactory.getComponent() as SessionComponent
) {
    override fun factory(): (
        ComponentScope<ParentDependencies>,
        SessionComponent
    ) -> ParentDependencies {
        return block
    }
}
