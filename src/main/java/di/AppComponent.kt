/*
 * Extends BaseNetworkComponent with six read-only dependencies that consumers obtain from the
 * component instead of constructing themselves.
 */
package di

import app.analytics.Logger2
import app.component.BaseNetworkComponent
import app.state.DataSource2

interface AppComponent : BaseNetworkComponent {
    val appPreferences: Logger2
    val networkClient: ProfileLookup
    val analytics: DataSource2
    val database: Translator
    val messaging: BonusGranter
    val lookup: ProfileLookupByKey
}
