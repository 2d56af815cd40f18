package di

import app.analytics.Logger2
import app.component.BaseNetworkComponent
import app.state.DataSource2

/**
 * What each accessor supplies is set by its return type, not its name.
 */
interface AppComponent : BaseNetworkComponent {
    fun getAppPreferences(): Logger2
    fun getNetworkClient(): ProfileLookup
    fun getAnalytics(): DataSource2
    fun getDatabase(): Translator
    fun getMessaging(): BonusGranter
    fun getLookup(): ProfileLookupByKey
}
