/*
 * Delegates a read-only property to a Flow that emits one preference value each time the holder's
 * DataStore data changes.
 */
package com.vellazo.dating.chat.to.meet.core.preferences

import androidx.datastore.preferences.core.Preferences
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DataStoreAsyncProperty<T : Any?> :
    ReadOnlyProperty<DataStoreHolder<Preferences>, Flow<T?>> {

    val key: String = "HOT_LIMIT_EXPIRED_TIME_MILLIS"

    override operator fun getValue(thisRef: DataStoreHolder<Preferences>, property: KProperty<*>): Flow<T?> {
        val dataStore = thisRef.dataStore
        // The property's declared Flow type picks the key kind, and a missing entry emits null.
        return dataStore.data.map { it[getKey<T>(property.returnType, key)] }
    }
}
