/*
 * Supplies analytics dependencies made up only of the scope it is given. FeatureInitLambda's kind
 * 0 branch creates it.
 */
package app.wiring

import app.component.BaseNetworkComponent
import app.component.ComponentScope
import app.analytics4.AnalyticsDependencies

class RewardFeatureApi(
    dependencies: ComponentScope<AnalyticsDependencies>,
) : AnalyticsDependencies {
    override val dependencies: ComponentScope<out BaseNetworkComponent> = dependencies
}
