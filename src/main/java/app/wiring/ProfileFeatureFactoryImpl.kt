/*
 * Builds screen AppDependencies on top of the deep-link API obtained from
 * DeepLinkComponent.factory at construction. factory() returns the ProfileFeatureLambda it was
 * given.
 */
package app.wiring

import app.component.SingleApiComponent
import deeplink.di.DeepLinkDependencies
import deeplink.di.DeepLinkComponent
import screen.AppDependencies

class ProfileFeatureFactoryImpl(
    private val block: ProfileFeatureLambda
) : SingleApiComponent<DeepLinkDependencies, AppDependencies>(DeepLinkComponent.factory.getComponent()) {

    override fun factory() = block
}
