package com.vellazo.dating.chat.to.meet.core.preferences

import androidx.datastore.core.DataStore

// Something that keeps its values in a DataStore; the preference delegates read and write it.
interface DataStoreHolder<T> {
    val dataStore: DataStore<T>
}
