package app.wiring

import app.component.SingleApiComponent
import deeplink.di.DeepLinkDependencies
import app.deeplink.di.DeepLinkDependenciesHolder
import app.deeplink.handler.DeepLinkHandlerDependencies

/**
 * Takes its single upstream component from DeepLinkDependenciesHolder at construction.
 */
class ProfileFeatureFactoryImpl(
    private val block: ProfileFeatureLambda
) : SingleApiComponent<DeepLinkDependencies, DeepLinkHandlerDependencies>(DeepLinkDependenciesHolder.get()) {

    override fun factory() = block
}
