package di

import app.analytics.Logger2
import app.component.BaseNetworkComponent
import app.state.DataSource2
import app.wiring.BonusAdapter
import app.wiring.PhotoUrlProvider
import app.wiring.ProfileSearchAdapter

/**
 * What each accessor supplies is set by its return type, not its name.
 */
interface AppComponent : BaseNetworkComponent {
    fun getAppPreferences(): Logger2
    fun getNetworkClient(): ProfileSearchAdapter
    fun getAnalytics(): DataSource2
    fun getDatabase(): PhotoUrlProvider
    fun getMessaging(): BonusAdapter
    fun getLookup(): ProfileLookupByKey
}
