/*
 * Supplies ad tracking dependencies with no feature APIs, using the converter passed in as its
 * factory; build() returns the base class's create().
 */
package app.wiring

import adtracking.AdTrackingDependencies
import app.component.ComponentScope
import app.component.NoApiComponent

class AdFeatureComponent(private val block: DependencyConverter) : NoApiComponent<AdTrackingDependencies>() {
    override fun factory() = block

    /** Builds the dependencies (AppDependencies through DependencyConverter kind 0). */
    fun build(): AdTrackingDependencies = create()
}
