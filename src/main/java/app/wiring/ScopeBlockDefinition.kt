package app.wiring

import app.component.BaseNetworkComponent
import app.component.ComponentScope
import app.component.NoApiComponent

/**
 * A NoApiComponent over one case of a switch lambda that builds a D adapter from (app, scope), for the holders
 * whose definition class is not in the sources: ScreenFactoryHolder (app.chatui.DispatchFunction kind 3) and
 * app.chat.component.ChatComponentHolder (app.ui.adapter2.BranchActionHandler kind 3), and Registry2, whose
 * ComponentFactory kind 0 (DependencyHolder) cannot compile while its kind 1 names hot classes that are not in the
 * sources.
 */
class ScopeBlockDefinition<D : BaseNetworkComponent>(
    private val block: (ComponentScope<D>) -> Any?,
) : NoApiComponent<D>() {
    override fun factory() = block
}
