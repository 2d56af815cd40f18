package app.wiring

import bonus.BonusDependencies
import app.component.ComponentScope
import app.component.TwoApiComponent
import app.di2.ConfigComponent
import app.di2.DependencyGraph
import kotlin.jvm.functions.Function3
import di3.Dependencies
import main.MainComponent

/**
 * Both APIs are fetched from their graphs when this definition is constructed. If a graph returns
 * another type, the cast throws there.
 */
@Suppress("UNCHECKED_CAST")
class BlockFeatureDefinition(
    private val block: DependenciesFactory,
) : TwoApiComponent<ConfigComponent, MainComponent, BonusDependencies>(
    api1 = DependencyGraph.get() as ConfigComponent,
    api2 = Dependencies.get() as MainComponent,
) {
    override fun factory() = block
}
