/*
 * Adapts a SwitchedAction1 into a NoApiComponent over AppDependencies; factory() returns that same
 * action.
 */
package app.wiring

import app.component.NoApiComponent
import app.ui.callbacks2.SwitchedAction1
import app.di2.AppDependencies

internal class CoreFeatureFactory(
    private val block: SwitchedAction1
) : NoApiComponent<AppDependencies>() {

    override fun factory() = block
}
