package deeplink.di

import app.component.LazyComponentHolder

object DeepLinkComponent {
    val factory = LazyComponentHolder(
        initializer = DaggerDeepLinkFeaturesComponent.factory()
    )
}
