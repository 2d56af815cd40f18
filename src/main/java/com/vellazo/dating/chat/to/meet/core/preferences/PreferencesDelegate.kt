package com.vellazo.dating.chat.to.meet.core.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile

/**
 * The preferences DataStore in the file preferencesName. DataStore allows one active instance per
 * file in a process, so every delegate of one name shares the instance kept in [cache]; it is
 * created on first use.
 */
class PreferencesDelegate(
    private val context: Context,
    private val preferencesName: String,
) : DataStoreHolder<Preferences> {

    @Suppress("UNCHECKED_CAST")
    override val dataStore: DataStore<Preferences> by lazy {
        synchronized(cache) {
            cache.getOrPut(preferencesName) {
                PreferenceDataStoreFactory.create {
                    context.applicationContext.preferencesDataStoreFile(preferencesName)
                }
            } as DataStore<Preferences>
        }
    }
}
