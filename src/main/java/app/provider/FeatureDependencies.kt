package app.provider

import app.analytics.Logger2
import app.component.BaseNetworkComponent
import media.TextBuilder

import kotlinx.coroutines.CoroutineScope

/**
 * Passed whole to each provider that FactoryFunction1 kind 0 builds for AppComponent.
 */
interface FeatureDependencies : BaseNetworkComponent {
    fun getImageLoader(): TextBuilder
    fun getAnalytics(): Logger2
    fun getScope(): CoroutineScope
}
