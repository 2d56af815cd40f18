/*
 * Returns the private SharedPreferences file of that name; Android hands back one shared instance
 * per name across calls.
 */
package app.core

import android.content.Context
import android.content.SharedPreferences

import preferences.PreferencesProvider

class PrefsProvider(private val context: Context) : PreferencesProvider {

    override fun getPreferences(name: String): SharedPreferences {
        val sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
        return sharedPreferences
    }
}
