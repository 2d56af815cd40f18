/*
 * Keeps one config string in a Preferences DataStore whose name is the class's simple name plus
 * ".prefs". setData overwrites that single key, and getData reads it back from the first snapshot
 * the store emits.
 */
package com.vellazo.dating.chat.to.meet.config.data.store

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.config.di2.StringDataStore
import com.vellazo.dating.chat.to.meet.core.preferences.DataStoreHolder
import com.vellazo.dating.chat.to.meet.core.preferences.PreferencesDelegate
import kotlinx.coroutines.flow.firstOrNull

class CustomConfigPreferencesImpl(private val context: Context) : StringDataStore, DataStoreHolder<Preferences> {
    private val preferencesDelegate = PreferencesDelegate(context, CustomConfigPreferencesImpl::class.java.simpleName + ".prefs")

    override val dataStore: DataStore<Preferences>
        get() = preferencesDelegate.dataStore

    override suspend fun getData(): String? {
        // Reads only the first snapshot rather than observing changes. The result is null when the
        // key was never written, and also when the flow completes without emitting.
        dataStore.data.firstOrNull().apply {
            return this?.get(stringPreferencesKey(KEY_CONFIG))
        }
    }

    override suspend fun setData(data: String) {
        // edit applies the change as one transactional write, so each call replaces any earlier
        // value under the same key.
        dataStore.edit {
            it[stringPreferencesKey(KEY_CONFIG)] = data
        }
    }

    private companion object {
        const val KEY_CONFIG = "KEY_CONFIG"
    }
}
