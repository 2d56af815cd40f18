/*
 * Builds a new ProfileDependenciesImpl on each invocation, reusing the App captured at
 * construction. It reorders the arguments to app, scope and deep-link API.
 */
package app.wiring

import app.component.ComponentScope
import deeplink.di.DeepLinkDependencies
import screen.AppDependencies
import com.vellazo.dating.chat.to.meet.App

class ProfileFeatureLambda(
    private val app: App,
) : Function2<ComponentScope<AppDependencies>, DeepLinkDependencies, AppDependencies> {
    override fun invoke(
        dependencies: ComponentScope<AppDependencies>,
        deepLinkFeatureApi: DeepLinkDependencies
    ) = ProfileDependenciesImpl(app, dependencies, deepLinkFeatureApi)
}
