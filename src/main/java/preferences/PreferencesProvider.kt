/*
 * Hands out SharedPreferences by file name, so callers can keep several separate stores.
 */
package preferences

import android.content.SharedPreferences

interface PreferencesProvider {
    fun getPreferences(preferencesName: String) : SharedPreferences
}
