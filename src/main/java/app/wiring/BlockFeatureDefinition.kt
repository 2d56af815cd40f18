/*
 * Declares a component with two APIs, fetched from DependencyGraph and Dependencies at
 * construction. The casts throw ClassCastException if either graph returns another type. The given
 * block is its factory.
 */
package app.wiring

import app.di8.AppDependencies
import app.component.ComponentScope
import app.component.TwoApiComponent
import app.di2.ConfigComponent
import app.di2.DependencyGraph
import di3.Dependencies
import di3.MainComponent

@Suppress("UNCHECKED_CAST")
class BlockFeatureDefinition(
    private val block: DependenciesFactory,
) : TwoApiComponent<ConfigComponent, MainComponent, AppDependencies>(
    api1 = DependencyGraph.get() as ConfigComponent,
    api2 = Dependencies.get() as MainComponent,
) {
    override fun factory() = block
}
