/*
 * Keeps one integer counter per placement string in a Preferences DataStore provided by
 * PreferencesDelegate, with the placement itself as the int key name; reading, writing and
 * clearing are all suspend calls on that store.
 */
package com.vellazo.dating.chat.to.meet.reaction.ad.data.store

import android.content.Context
import androidx.annotation.Keep
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import com.vellazo.dating.chat.to.meet.core.preferences.DataStoreHolder
import com.vellazo.dating.chat.to.meet.core.preferences.PreferencesDelegate
import com.vellazo.dating.chat.to.meet.core.preferences.clearPreferences
import kotlinx.coroutines.flow.firstOrNull
import reaction.repository.ReactionRepository

@Keep
internal class AdReactionPreferencesImpl(private val context: Context) : ReactionRepository,
    DataStoreHolder<Preferences> by PreferencesDelegate(context, "AdReactionPreferencesImpl.prefs") {

    override suspend fun getReactionCount(placement: String): Int {
        // Only the first emission of the data flow is read; if none arrives, or the key was never
        // written, the count is 0.
        val preferences = dataStore.data.firstOrNull()
        return preferences?.get(intPreferencesKey(placement)) ?: 0
    }

    override suspend fun setReactionCount(placement: String, value: Int) {
        dataStore.edit { preferences -> preferences[intPreferencesKey(placement)] = value }
    }

    override suspend fun clear() {
        clearPreferences()
    }
}
