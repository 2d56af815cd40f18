package app.wiring

import app.component.ComponentScope
import app.component.NoApiComponent
import app.tokenfeature.TokenModuleDependencies

/**
 * Returns the supplied block unchanged; ProviderFactory index 0 passes it a SwitchEventHandler.
 */
class SingularBlock(
    private val block: (ComponentScope<TokenModuleDependencies>) -> TokenModuleDependencies
) : NoApiComponent<TokenModuleDependencies>() {

    override fun factory(): (ComponentScope<TokenModuleDependencies>) -> TokenModuleDependencies {
        return block
    }
}
