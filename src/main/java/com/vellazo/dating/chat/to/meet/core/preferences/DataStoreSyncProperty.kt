/*
 * Backs a read-write property with a DataStore entry and blocks the calling thread on each access:
 * reads take the current snapshot or fall back to a default, and writes store or remove the entry
 * in one edit.
 */
package com.vellazo.dating.chat.to.meet.core.preferences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking

class DataStoreSyncProperty<T : Any?>(
    private val key: String,
    private val defaultValue: T,
) : ReadWriteProperty<DataStoreHolder<Preferences>, T> {

    /**
     * runBlocking waits for the first emission; an absent snapshot or a missing entry returns
     * defaultValue.
     */
    override operator fun getValue(thisRef: DataStoreHolder<Preferences>, property: KProperty<*>): T = runBlocking {
        val v = thisRef.dataStore.data.firstOrNull()
        v?.get(getKey<T>(property.returnType, key)) ?: defaultValue
    }

    override operator fun setValue(thisRef: DataStoreHolder<Preferences>, property: KProperty<*>, value: T) {
        runBlocking {
            val dataStore = thisRef.dataStore
            dataStore.edit {
                // Built inside the edit so the key kind follows the property's declared type.
                val key = getKey<T>(property.returnType, key)
                // A null value removes the stored entry
                if (value == null) {
                    it.remove(key)
                } else {
                    it[key] = value
                }
            }
        }
    }
}
