/*
 * Wraps a SwitchFunction1 as the factory of a NoApiComponent over NetworkComponent and returns
 * that same block.
 */
package app.wiring

import app.component.ComponentScope
import app.component.NoApiComponent
import app.agreement.di.SwitchFunction1
import di3.NetworkComponent

class DependenciesFactory3(
    private val block: SwitchFunction1
) : NoApiComponent<NetworkComponent>() {
    override fun factory() = block
}
