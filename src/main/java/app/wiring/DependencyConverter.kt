/*
 * Wraps an untyped scope in AppDependencies when kind is 0, and in NetworkComponent for any other
 * kind, such as the 1 that ProviderFactory passes.
 */
package app.wiring

import app.component.ComponentScope
import com.vellazo.dating.chat.to.meet.App

class DependencyConverter(
    private val app: App,
    private val kind: Int
) : (Any) -> Any {
    /**
     * The cast throws ClassCastException if the argument is not a ComponentScope.
     */
    override fun invoke(dependencies: Any): Any {
        return when (kind) {
            0 -> AppDependencies(
                app = app ,
                dependencies = dependencies as ComponentScope<*>
            )
            else -> NetworkComponent(
                app = app ,
                dependencies = dependencies as ComponentScope<*>
            )
        }
    }
}
