package app.wiring

import app.component.ComponentScope
import app.component.NoApiComponent
import app.network.AppComponent

/**
 * Scope of the profile searcher holder (app.network.PresenterFactoryHolder): needs no other feature's api.
 */
class ProfileDataFactory(
    private val block: (ComponentScope<AppComponent>) -> Any?,
) : NoApiComponent<AppComponent>() {
    override fun factory() = block
}
