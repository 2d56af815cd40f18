package rate

import app.component.BaseNetworkComponent
import app.analytics.Logger2
import app.settings.SettingsStore

/**
 * Network base plus the settings store and analytics the rate screen uses.
 */
interface RateDependencyProvider : BaseNetworkComponent {

    val useCases: SettingsStore

    val navigator: Logger2
}
