/*
 * Keeps two start-up ad flags in a Preferences DataStore file named StartUpAdPreferences.prefs,
 * each exposed as a Boolean property that reads and writes its own key through syncPreference.
 */
package com.vellazo.dating.chat.to.meet.advertising.interstitials.internal.data.datasource.local

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import com.vellazo.dating.chat.to.meet.core.preferences.DataStoreHolder
import com.vellazo.dating.chat.to.meet.core.preferences.PreferencesDelegate
import com.vellazo.dating.chat.to.meet.core.preferences.syncPreference

class StartUpAdPreferencesImpl(
    private val context: Context
): StartUpAdPreferences, DataStoreHolder<Preferences> by PreferencesDelegate(
    context,
    "StartUpAdPreferences.prefs"
) {

    /**
     * Reads true until false has been written under its key.
     */
    override var isFirstStartUpAd: Boolean by syncPreference(true, "KEY_IS_FIRST_START_UP")
    /**
     * Reads false until true has been written under its key.
     */
    override var shouldShowStartUpAd: Boolean by syncPreference(false, "KEY_SHOULD_SHOW_START_UP_AD")
}
