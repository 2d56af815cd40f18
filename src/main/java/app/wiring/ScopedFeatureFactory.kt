package app.wiring

import chat.di.ChatDependencies
import com.vellazo.dating.chat.to.meet.App
import network.AppFeatureDependencies
import price.PriceFeatureApi

/**
 * The factory given to PriceFeatureComponent. Every call returns a new RetrofitScopeComponent, and
 * nothing is cached.
 */
class ScopedFeatureFactory(val app: App) :
    (AppFeatureDependencies<ChatDependencies>, PriceFeatureApi) -> ChatDependencies {

    override fun invoke(
        dependencies: AppFeatureDependencies<ChatDependencies>,
        priceFeatureApi: PriceFeatureApi
    ): ChatDependencies {
        return RetrofitScopeComponent(app, dependencies, priceFeatureApi)
    }
}
