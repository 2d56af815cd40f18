/*
 * Backs HotPreferences with a Preferences data store named HotPreferences.prefs, which it gets by
 * delegating DataStoreHolder to PreferencesDelegate. The expiry time is offered both as a flow for
 * observers and as a synchronous read-write property.
 */
package com.vellazo.dating.chat.to.meet.hot.repository.store

import android.content.Context
import androidx.annotation.Keep
import androidx.datastore.preferences.core.Preferences
import com.vellazo.dating.chat.to.meet.core.preferences.DataStoreAsyncProperty
import com.vellazo.dating.chat.to.meet.core.preferences.DataStoreHolder
import com.vellazo.dating.chat.to.meet.core.preferences.PreferencesDelegate
import com.vellazo.dating.chat.to.meet.core.preferences.syncPreference
import kotlinx.coroutines.flow.Flow

@Keep
class HotPreferencesImpl(private val context: Context) : HotPreferences,
    DataStoreHolder<Preferences> by PreferencesDelegate(
        context,
        "HotPreferences.prefs"
    ) {
    /**
     * Declared without a key or default, while the synchronous property below names its key
     * explicitly.
     */
    override val hotLimitExpiredTimeMillisAsFlow: Flow<Long?> by DataStoreAsyncProperty<Long>()
    var hotLimitExpiredTimeMillis by syncPreference(0L, "HOT_LIMIT_EXPIRED_TIME_MILLIS")
}
