/*
 * Declares the profile component. Its one API is taken from Registry2 at construction and cast to
 * ItemProvider, which throws if the registry holds another type. LoginFeatureFactory is its
 * factory.
 */
package app.wiring

import app.component.ComponentScope
import app.component.SingleApiComponent
import app.di10.LoginFeatureFactory
import ui.registry.ItemProvider
import ui.registry.Registry2
import profileui.ProfileDependencies

@Suppress("UNCHECKED_CAST")
class ProfileFeatureDefinition(
    private val block: LoginFeatureFactory,
) : SingleApiComponent<ItemProvider, ProfileDependencies>(
    api1 = Registry2.get() as ItemProvider,
) {
    override fun factory() = block
}
