/*
 * Builds a new ConfigCacheValidator on each get call. It gets the preferences holder from the
 * injected provider, opens a named preference file, and fixes the cache time at two days.
 */
package app.cache

import android.content.SharedPreferences
import java.util.concurrent.TimeUnit
import preferences.PreferencesProvider
import dagger.internal.Factory
import dagger.internal.Provider

class ConfigCacheValidatorFactory(holderProvider: Provider<PreferencesProvider>) : Factory<ConfigCacheValidator> {

    val holderProvider: Provider<PreferencesProvider> = holderProvider

    override fun `get`(): ConfigCacheValidator {
        val holder: PreferencesProvider = holderProvider.get()
        // Two days equals 2 × 86,400,000 = 172,800,000 ms.
        val cacheTimeMillis: Long = TimeUnit.DAYS.toMillis(2)
        // The cache key is the class's simple name, not the preference file name.
        val simpleName: String = ConfigCacheValidator::class.simpleName.orEmpty()
        val preferences: SharedPreferences = holder.getPreferences("CustomConfigCacheValidator.pref")
        return ConfigCacheValidator(cacheTimeMillis, simpleName, preferences)
    }
}
