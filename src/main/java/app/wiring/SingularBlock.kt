/*
 * Uses the given SwitchEventHandler directly as the factory of a no-API TokenModuleDependencies
 * component.
 */
package app.wiring

import app.ui.adapter2.SwitchEventHandler
import app.component.NoApiComponent
import app.tokenfeature.TokenModuleDependencies

class SingularBlock(
    private val block: SwitchEventHandler
) : NoApiComponent<TokenModuleDependencies>() {

    override fun factory() = block
}
