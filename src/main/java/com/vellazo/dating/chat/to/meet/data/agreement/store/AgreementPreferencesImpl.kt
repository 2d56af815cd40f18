/*
 * Stores whether the agreement has been applied in a DataStore preferences file and exposes it as
 * a Boolean property that defaults to false.
 */
package com.vellazo.dating.chat.to.meet.data.agreement.store

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.vellazo.dating.chat.to.meet.core.preferences.DataStoreHolder
import com.vellazo.dating.chat.to.meet.core.preferences.PreferencesDelegate
import com.vellazo.dating.chat.to.meet.core.preferences.syncPreference

class AgreementPreferencesImpl(
    private val context: Context
) : DataStoreHolder<Preferences>, AgreementPreferences {

    override val dataStore: DataStore<Preferences>
        get() = delegate.dataStore

    /**
     * The dataStore getter reads this field only when it is accessed, so it can be declared above
     * the field.
     */
    private val delegate = PreferencesDelegate(context, "AgreementPreferences.prefs")

    override var isAgreementApplied: Boolean by syncPreference(false, "KEY_IS_AGREEMENT_APPLIED")
}
