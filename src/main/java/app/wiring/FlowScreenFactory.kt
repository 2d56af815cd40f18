package app.wiring

import app.chest.di.ChestAppDependencies
import app.component.NoApiComponent

/**
 * Scope of the chest holder (ChestComponents.chestComponent): it needs no other feature's api; the
 * block (ChestComponentFactory) builds the chest's dependencies from the app.
 */
class FlowScreenFactory(
    private val block: ChestComponentFactory,
) : NoApiComponent<ChestAppDependencies>() {
    override fun factory() = block
}
