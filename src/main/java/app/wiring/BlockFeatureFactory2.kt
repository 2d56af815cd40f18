/*
 * Adapts a ClickHandler into a NoApiComponent over RetrofitDependencies; factory() returns that
 * same handler.
 */
package app.wiring

import app.complaint.child.ClickHandler
import app.component.NoApiComponent
import component.RetrofitDependencies

internal class BlockFeatureFactory2(
    private val block: ClickHandler
) : NoApiComponent<RetrofitDependencies>() {

    override fun factory() = block
}
