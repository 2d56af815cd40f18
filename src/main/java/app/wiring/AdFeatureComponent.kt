package app.wiring

import adtracking.AdTrackingDependencies
import network.AppFeatureDependencies
import app.component.NoApiComponent

/**
 * Takes no feature APIs, so the factory builds from the dependencies object alone.
 */
class AdFeatureComponent(block: AdTrackingDependenciesFactory) : NoApiComponent<AdTrackingDependencies>() {
    override val block: (AppFeatureDependencies<AdTrackingDependencies>) -> AdTrackingDependencies = block
}
