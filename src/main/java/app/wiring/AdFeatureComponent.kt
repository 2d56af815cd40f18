package app.wiring

import adtracking.AdTrackingDependencies
import app.component.ComponentScope
import app.component.NoApiComponent

/**
 * Takes no feature APIs, so the factory builds from the dependencies object alone.
 */
class AdFeatureComponent(private val block: AdTrackingDependenciesFactory) : NoApiComponent<AdTrackingDependencies>() {
    override fun factory() = block
}
