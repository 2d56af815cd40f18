/*
 * Declares an internal component with no APIs whose factory is the given ErrorHandlerLambda.
 */
package app.wiring

import app.analytics.AppDependencies
import app.component.ComponentScope
import app.component.NoApiComponent
import app.ui.callbacks.ErrorHandlerLambda

@Suppress("UNCHECKED_CAST")
internal class CoreFeatureDefinition(
    private val block: ErrorHandlerLambda,
) : NoApiComponent<AppDependencies>() {
    override fun factory() = block
}
