/*
 * Declares the dependencies FactoryFunction1 kind 0 takes, adding an image loader, an analytics
 * logger and a coroutine scope to the base network component.
 */
package app.provider

import app.analytics.Logger2
import app.component.BaseNetworkComponent
import app.domain.contracts.ResultListener

import kotlinx.coroutines.CoroutineScope

interface FeatureDependencies : BaseNetworkComponent {
    fun getImageLoader(): ResultListener
    fun getAnalytics(): Logger2
    fun getScope(): CoroutineScope
}
