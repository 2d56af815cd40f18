/*
 * A named PreferenceTimedCache that adds nothing beyond the time, key and preferences it forwards.
 */
package app.cache

import android.content.SharedPreferences
import app.cache2.PreferenceTimedCache

class ConfigCacheValidator constructor(
    cacheTimeMillis: Long,
    key: String,
    preferences: SharedPreferences
) : PreferenceTimedCache(cacheTimeMillis, key, preferences)
