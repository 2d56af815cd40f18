package app.wiring

import app.component.ComponentScope
import app.component.NoApiComponent
import contract.ProfileComponent

/**
 * Scope of the profile screens' holder (contract.ProfileFactory): it needs no other feature's api;
 * the block (EmailSupportCallback kind 2) builds NetworkComponentDependencies.
 */
class ProfileContractFactory(
    private val block: (ComponentScope<ProfileComponent>) -> Any?,
) : NoApiComponent<ProfileComponent>() {
    override fun factory() = block
}
