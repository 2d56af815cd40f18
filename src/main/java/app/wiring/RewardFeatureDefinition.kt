/*
 * Declares a component with no APIs whose factory is the given FeatureInitLambda.
 */
package app.wiring

import app.component.ComponentScope
import app.component.NoApiComponent
import app.analytics4.AnalyticsDependencies

class RewardFeatureDefinition(
    private val block: FeatureInitLambda,
) : NoApiComponent<AnalyticsDependencies>() {
    override fun factory() = block
}
