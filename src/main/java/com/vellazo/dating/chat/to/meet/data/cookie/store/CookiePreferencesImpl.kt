/*
 * Stores a set of cookie strings in a DataStore preferences file named "CookiePreferences.prefs",
 * which it gets by delegating to PreferencesDelegate, and serves that set as a CookieStorage. Each
 * save replaces the whole set under one key. Reads either take a single snapshot of that key or
 * follow it as a live flow.
 */
package com.vellazo.dating.chat.to.meet.data.cookie.store

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.vellazo.dating.chat.to.meet.core.preferences.DataStoreHolder
import com.vellazo.dating.chat.to.meet.core.preferences.PreferencesDelegate
import com.vellazo.dating.chat.to.meet.core.preferences.clearPreferences
import cookies.CookieStorage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class CookiePreferencesImpl(
    private val context: Context
) : DataStoreHolder<Preferences> by PreferencesDelegate(
    context,
    "CookiePreferences.prefs",
), CookieStorage {


    override suspend fun clear() {
        clearPreferences()
    }

    override suspend fun saveCookies(value: Set<String>) {
        // The stored set is replaced as a whole. Saving an empty set keeps the key with an empty
        // value, and reads return an empty set in both that case and the unsaved case.
        dataStore.edit {
           it[stringSetPreferencesKey(KEY_COOKIE)] = value
        }
    }

    /**
     * Empty when no set has been saved yet, or when the store emits nothing.
     */
    override suspend fun getCookies(): Set<String> {
        return dataStore.data.firstOrNull()?.get(stringSetPreferencesKey(KEY_COOKIE)).orEmpty()
    }

    /**
     * Emits on every store change, and an empty set while no set is saved.
     */
    override fun getCookiesAsFlow(): Flow<Set<String>> {
        return dataStore.data.map { it[stringSetPreferencesKey(KEY_COOKIE)].orEmpty() }
    }

    private companion object {
        /**
         * Save, get and flow all use this one key, so renaming it would leave previously saved
         * cookies unreachable.
         */
        const val KEY_COOKIE = "KEY_COOKIE"
    }
}
