/*
 * Singleton LazyComponentHolder for the deep link features, built from
 * DaggerDeepLinkFeaturesComponent's factory.
 */
package deeplink.di

import app.component.LazyComponentHolder

object DeepLinkComponent {
    val factory = LazyComponentHolder<Any, DeepLinkFeatures, DeepLinkDependencies>(
        DaggerDeepLinkFeaturesComponent.factory()
    )
}
