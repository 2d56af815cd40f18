/*
 * Creates one component when invoked: index 0 gives a SingularBlock over a SwitchEventHandler, and
 * any other index gives a network component definition built through DependencyConverter with kind
 * 1.
 */
package app.wiring

import com.vellazo.dating.chat.to.meet.App
import app.ui.adapter2.SwitchEventHandler

class ProviderFactory(
    private val app: App,
    private val index: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> SingularBlock(
                SwitchEventHandler(app, 4)
            ).create()
            else -> NetworkComponentDefinition(
                DependencyConverter(app, 1)
            ).create()
        }
    }
}
