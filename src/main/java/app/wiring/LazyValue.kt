package app.wiring

import app.component.NoApiComponent
import rate.RateDependencyProvider

/**
 * The rate feature's definition. It has no upstream api; factory() returns the block passed in,
 * which builds the RateDependencyProvider (FeatureApi) from this scope.
 */
class LazyValue(
    private val block: ActionLambda1,
) : NoApiComponent<RateDependencyProvider>() {

    override fun factory() = block
}
