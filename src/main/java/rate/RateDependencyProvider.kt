package rate

import app.component.BaseNetworkComponent
import app.wiring.AppConfigProvider2
import app.wiring.UriImageResolver

/**
 * Network base plus an image URI resolver and a config provider.
 */
interface RateDependencyProvider : BaseNetworkComponent {

    val repository: UriImageResolver

    val interactor: AppConfigProvider2
}
