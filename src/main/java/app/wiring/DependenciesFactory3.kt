package app.wiring

import app.component.ComponentScope
import app.component.NoApiComponent
import app.factories.DependenciesFactory
import di3.NetworkComponent

class DependenciesFactory3(
    private val block: DependenciesFactory
) : NoApiComponent<NetworkComponent>() {
    /**
     * The given block is returned unchanged as the scope function for NetworkComponent.
     */
    override fun factory() = block
}
