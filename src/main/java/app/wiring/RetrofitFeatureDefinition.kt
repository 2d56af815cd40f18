/*
 * Declares a component with no APIs whose factory is the given ViewClickHandler.
 */
package app.wiring

import app.component.ComponentScope
import app.component.NoApiComponent
import app.reactions.data.ApiComponent

@Suppress("UNCHECKED_CAST")
class RetrofitFeatureDefinition(
    private val block: ViewClickHandler,
) : NoApiComponent<ApiComponent>() {
    override fun factory() = block
}
