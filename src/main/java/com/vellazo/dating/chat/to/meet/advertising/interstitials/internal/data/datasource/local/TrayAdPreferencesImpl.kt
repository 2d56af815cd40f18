/*
 * Keeps the single shouldShowStartAd flag in a Preferences DataStore file named
 * trayAdPreferences.prefs, read and written through syncPreference.
 */
package com.vellazo.dating.chat.to.meet.advertising.interstitials.internal.data.datasource.local

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import com.vellazo.dating.chat.to.meet.core.preferences.DataStoreHolder
import com.vellazo.dating.chat.to.meet.core.preferences.PreferencesDelegate
import com.vellazo.dating.chat.to.meet.core.preferences.syncPreference

internal class TrayAdPreferencesImpl(
    private val context: Context
) : TrayAdPreferences, DataStoreHolder<Preferences> by PreferencesDelegate(
    context,
    "trayAdPreferences.prefs"
) {

    /**
     * With nothing stored under the key it reads false, so it stays off until a caller sets it to
     * true.
     */
    override var shouldShowStartAd: Boolean by syncPreference(false, "KEY_SHOULD_SHOW_START_AD")
}
