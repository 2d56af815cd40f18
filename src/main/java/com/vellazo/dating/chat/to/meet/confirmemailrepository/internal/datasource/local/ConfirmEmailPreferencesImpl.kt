/*
 * Keeps the pending email address and the reward flag in a DataStore named
 * "ConfirmEmailPreferences.prefs", with the holder role delegated to PreferencesDelegate and each
 * property read and written through syncPreference.
 */
package com.vellazo.dating.chat.to.meet.confirmemailrepository.internal.datasource.local

import android.content.Context
import androidx.annotation.Keep
import androidx.datastore.preferences.core.Preferences
import com.vellazo.dating.chat.to.meet.core.preferences.DataStoreHolder
import com.vellazo.dating.chat.to.meet.core.preferences.PreferencesDelegate
import com.vellazo.dating.chat.to.meet.core.preferences.clearPreferences
import com.vellazo.dating.chat.to.meet.core.preferences.syncPreference

@Keep
internal class ConfirmEmailPreferencesImpl(context: Context) :
    ConfirmEmailPreferences,
    DataStoreHolder<Preferences> by PreferencesDelegate(context, "ConfirmEmailPreferences.prefs") {
    /**
     * Defaults to an empty string, which the manager treats as having no pending address.
     */
    override var confirmEmail by syncPreference(default = "", key = "KEY_CONFIRM_EMAIL")
    /**
     * Defaults to false, which makes the manager start no polling.
     */
    override var shouldIncreaseCoins by syncPreference(
        default = false,
        key = "KEY_SHOULD_INCREASE_COINS"
    )

    /**
     * Suspends because the clearing goes through the DataStore.
     */
    override suspend fun clear() = clearPreferences()
}
