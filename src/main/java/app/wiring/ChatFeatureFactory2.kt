/*
 * A four-argument function object that bundles a network component scope and the reaction,
 * analytics and ad feature APIs, together with the App it holds, into one ShopDependencies. It
 * keeps no state of its own, so each invocation builds a fresh ShopDependencies from exactly the
 * arguments passed.
 */
package app.wiring

import app.analytics.AppComponent
import app.component.BaseNetworkComponent
import app.component.ComponentScope
import app.reaction.ReactionComponent
import app.ads.AdFeatureApi
import com.vellazo.dating.chat.to.meet.App

class ChatFeatureFactory2(private val app: App) : (
        ComponentScope<out BaseNetworkComponent>,
        ReactionComponent,
        AppComponent,
        AdFeatureApi
        ) -> ShopDependencies {
    override fun invoke(
        dependencies: ComponentScope<out BaseNetworkComponent>,
        moneyReactionManagerFeatureApi: ReactionComponent,
        analyticsFeatureApi: AppComponent,
        adFeatureApi: AdFeatureApi
    ): ShopDependencies {
        return ShopDependencies(
            app = app ,
            adFeatureApi = adFeatureApi,
            analyticsFeatureApi = analyticsFeatureApi,
            dependencies = dependencies,
            moneyReactionManagerFeatureApi = moneyReactionManagerFeatureApi
        )
    }
}
