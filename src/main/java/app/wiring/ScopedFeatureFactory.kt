/*
 * Makes chat dependencies for the component machinery.
 */
package app.wiring

import chat.di.ChatDependencies
import com.vellazo.dating.chat.to.meet.App
import app.component.ComponentScope
import di3.MainComponent

class ScopedFeatureFactory(val app: App) :
    (ComponentScope<ChatDependencies>, MainComponent) -> ChatDependencies {

    override fun invoke(
        dependencies: ComponentScope<ChatDependencies>,
        priceFeatureApi: MainComponent
    ): ChatDependencies {
        // Each call returns a new RetrofitScopeComponent holding the app, scope and main component
        // passed in.
        return RetrofitScopeComponent(app, dependencies, priceFeatureApi)
    }
}
