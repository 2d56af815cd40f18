/*
 * Declares a component with no APIs and with TypedKey as its dependency type, returning the given
 * ComponentFactory as its factory.
 */
package app.wiring

import app.component.ComponentScope
import app.component.NoApiComponent
import kotlin.jvm.functions.Function1
import ui.registry.TypedKey

@Suppress("UNCHECKED_CAST")
class SingleFeatureDefinition(
    private val block: ComponentFactory,
) : NoApiComponent<TypedKey>() {
    override fun factory() = block
}
