package rate

import app.component.BaseNetworkComponent
import app.analytics.Logger2
import app.settings.SettingsStore

/**
 * Network base plus an image URI resolver and a config provider.
 */
interface RateDependencyProvider : BaseNetworkComponent {

    val useCases: SettingsStore

    val navigator: Logger2
}
