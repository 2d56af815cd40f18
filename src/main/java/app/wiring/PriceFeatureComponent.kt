package app.wiring

import chat.di.ChatDependencies
import network.AppFeatureDependencies
import network.OneApiComponent
import price.PriceComponentHolder
import price.PriceFeatureApi

/**
 * Gets the price API from its holder when constructed. ScopedFeatureFactory turns it into
 * ChatDependencies.
 */
class PriceFeatureComponent(block: ScopedFeatureFactory) : OneApiComponent<PriceFeatureApi, ChatDependencies>(
    PriceComponentHolder.get()
) {
    override val block: (AppFeatureDependencies<ChatDependencies>, PriceFeatureApi) -> ChatDependencies = block
}
