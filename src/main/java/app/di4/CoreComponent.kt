/*
 * Extends BaseNetworkComponent with getters for a DataSource2, an Android Context and an
 * AdvertisingInterstitialManager.
 */
package app.di4

import android.content.Context
import ads.AdvertisingInterstitialManager
import app.component.BaseNetworkComponent
import app.state.DataSource2

interface CoreComponent : BaseNetworkComponent {

    fun getStorage(): DataSource2
    fun getContext(): Context
    fun getPreferences(): AdvertisingInterstitialManager
}
