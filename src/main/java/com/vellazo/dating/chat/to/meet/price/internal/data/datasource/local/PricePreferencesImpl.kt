/*
 * Stores prices as integer entries in a Preferences DataStore, with one key per price id, and
 * reads them back as a list. The store holder is kept in a companion field, so later instances
 * reuse the first one. Both accessors block the calling thread with runBlocking until the store
 * responds.
 */
package com.vellazo.dating.chat.to.meet.price.internal.data.datasource.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import com.vellazo.dating.chat.to.meet.core.preferences.DataStoreHolder
import com.vellazo.dating.chat.to.meet.core.preferences.PreferencesDelegate
import com.vellazo.dating.chat.to.meet.entity.Price
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import pricing.PricePreferences

class PricePreferencesImpl(
    private val context: Context,
) : PricePreferences, DataStoreHolder<Preferences> {

    /**
     * Only the first instance builds the delegate, so later instances share its store and their
     * own context is not used for it.
     */
    private val delegate = dataStoreProvider
        ?: PreferencesDelegate(context, preferencesName = "PricePreferences.prefs")
            .also { dataStoreProvider = it }

    override val dataStore: DataStore<Preferences>
        get() = delegate.dataStore

    override var prices: List<Price>
        get() = runBlocking {
            dataStore.data.firstOrNull()
                ?.asMap()
                ?.map { Price(it.key.name, it.value as? Int ?: 0) }
                .orEmpty()
        }
        set(value) {
            runBlocking {
                // Writing only adds or overwrites keys, so ids missing from the new list keep
                // their old entries and are still returned by the getter.
                dataStore.edit { preferences ->
                    value.forEach {
                        val key = intPreferencesKey(it.id)
                        preferences[key] = it.amount
                    }
                }
            }
        }

    companion object {

        // Shared across instances so the same data store is reused
        private var dataStoreProvider: DataStoreHolder<Preferences>? = null
    }
}
