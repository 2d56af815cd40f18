/*
 * Builds components chosen by kind from a single argument. Kind 0 creates an AppComponent and
 * wires an ad manager provider from FeatureDependencies. Kind 1 wraps ModuleDependencies in a
 * ModuleComponent. The argument must match the kind's expected type or the cast throws.
 */
package app.provider

import kotlin.Unit

import app.ads.AdvertisingRewardedManagerFactory
import dagger.internal.DoubleCheck
import featureapi.ModuleDependencies
import featureimpl.ModuleComponent
import app.chest.ui.ChestUiEvent

// Builds the component selected by [kind] from the given dependencies.
class FactoryFunction1(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val dependencies = p1 as FeatureDependencies
                val component = AppComponent()
                val valueProvider = AppComponent.ValueProvider(dependencies)
                val loaderProvider = AppComponent.LoaderProvider(dependencies)
                val scopeProvider = AppComponent.ScopeProvider(dependencies)
                // DoubleCheck wraps the rewarded ad manager factory so it is built on first get
                // and the same instance is reused afterwards. All three providers read from the
                // same dependencies.
                component.valueProvider = DoubleCheck.provider(AdvertisingRewardedManagerFactory(valueProvider, loaderProvider, scopeProvider)) as dagger.internal.Provider<app.ads.AdManager>
                return component
            }
            1 -> {
                val dependencies = p1 as ModuleDependencies
                return ModuleComponent(dependencies)
            }
            else -> {
                // Any other kind only checks that the argument is a ChestUiEvent and returns Unit.
                p1 as ChestUiEvent
                return Unit
            }
        }
    }
}
