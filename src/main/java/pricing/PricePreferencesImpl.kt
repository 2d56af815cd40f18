/*
 * Passes its validity period, key and SharedPreferences straight to PreferenceTimedCache and adds
 * nothing of its own.
 */
package pricing

import android.content.SharedPreferences
import app.cache2.PreferenceTimedCache

class PricePreferencesImpl(
    validityMillis: Long, key: String, preferences: SharedPreferences
) : PreferenceTimedCache(validityMillis, key, preferences)
