/*
 * Provides a shared map and an extension that removes every stored preference in one update.
 */
package com.vellazo.dating.chat.to.meet.core.preferences

import androidx.datastore.preferences.core.Preferences

val cache = mutableMapOf<Any?, Any?>()

suspend fun DataStoreHolder<Preferences>.clearPreferences() {
    dataStore.updateData { it.toMutablePreferences().apply { clear() } }
}
