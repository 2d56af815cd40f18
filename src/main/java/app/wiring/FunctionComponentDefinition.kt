package app.wiring

import app.component.ComponentScope
import app.component.NoApiComponent
import app.di9.AppDependencies

/**
 * Scope of the cookie holder (app.di9.ComponentFactory): needs no other feature's api.
 */
class FunctionComponentDefinition(
    private val block: (ComponentScope<AppDependencies>) -> Any?,
) : NoApiComponent<AppDependencies>() {
    override fun factory() = block
}
