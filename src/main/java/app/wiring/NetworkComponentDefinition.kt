package app.wiring

import app.component.ComponentScope
import app.component.NoApiComponent
import app.di7.NetworkComponent

/**
 * Scope of the profile repository holder (app.di7.ComponentHolder): needs no other feature's api.
 */
class NetworkComponentDefinition(
    private val block: (ComponentScope<NetworkComponent>) -> Any?,
) : NoApiComponent<NetworkComponent>() {
    override fun factory() = block
}
