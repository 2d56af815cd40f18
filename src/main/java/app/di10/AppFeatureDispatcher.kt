/*
 * Wraps one target object as a two-argument function whose result is picked by the fixed kind
 * value.
 */
package app.di10

import com.vellazo.dating.chat.to.meet.App
import app.component.ComponentScope
import app.di7.AppComponent
import app.profile.AppDependencies
import app.wiring.ReactionNetworkDependencies

// kind 0 hands out the permissions, any other value builds the app-level component.
class AppFeatureDispatcher(
    val target: Any,
    val kind: Int,
) : (Any, Any) -> Any {
    override fun invoke(first: Any, second: Any): Any {
        return when (kind) {
            // Both arguments go unused here, and a target that is not AppDependencies throws
            // ClassCastException.
            0 -> (target as AppDependencies).permissions
            else -> ReactionNetworkDependencies(
                target as App,
                first as ComponentScope<*>,
                second as AppComponent,
            )
        }
    }
}
