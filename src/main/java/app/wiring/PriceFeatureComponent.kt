package app.wiring

import chat.di.ChatDependencies
import app.component.ComponentScope
import app.component.SingleApiComponent
import price.PriceComponentHolder
import price.PriceFeatureApi

/**
 * Gets the price API from its holder when constructed. ScopedFeatureFactory turns it into
 * ChatDependencies.
 */
class PriceFeatureComponent(private val block: ScopedFeatureFactory) : SingleApiComponent<PriceFeatureApi, ChatDependencies>(
    PriceComponentHolder.get()
) {
    override fun factory() = block
}
