/*
 * Adapts a SwitchClickHandler into a NoApiComponent over FeatureDependencies; factory() returns
 * that same handler.
 */
package app.wiring

import app.component.NoApiComponent
import app.provider.FeatureDependencies
import app.ui.adapter2.SwitchClickHandler

class ErrorIndicatorBinding(
    private val block: SwitchClickHandler
) : NoApiComponent<FeatureDependencies>() {

    override fun factory() = block
}
