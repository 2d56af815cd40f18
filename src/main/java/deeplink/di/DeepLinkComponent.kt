package deeplink.di

import app.component.LazyComponentHolder

object DeepLinkComponent {
    val factory = LazyComponentHolder(
        DaggerDeepLinkFeaturesComponent.factory()
    )
}
