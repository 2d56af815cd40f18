/*
 * Supplies the App's application context, read again on each access, together with the scope
 * passed in.
 */
package app.wiring

import android.content.Context
import appcontext.ContextDependencies
import com.vellazo.dating.chat.to.meet.App
import app.component.BaseNetworkComponent
import app.component.ComponentScope

class ContextFeatureImpl(
    private val app: App,
    dependencies: ComponentScope<ContextDependencies>,
) : ContextDependencies {
    override val dependencies: ComponentScope<out BaseNetworkComponent> = dependencies
    override val context: Context get() = app.applicationContext
}
