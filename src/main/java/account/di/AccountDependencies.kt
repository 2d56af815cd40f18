/*
 * Lists what the account graph needs from outside, on top of the base network component.
 * ComponentInitializer's type 0 branch passes these dependencies to six AccountGraph provider
 * types.
 */
package account.di

import app.component.BaseNetworkComponent
import app.callback.SuspendAction
import app.callback.SuspendTask
import app.analytics.Logger2
import app.settings.SettingsStore
import nav.DeleteAccountNavigation
import ads.AdvertisingInterstitialManager

interface AccountDependencies : BaseNetworkComponent {
    fun inventory(): SuspendAction
    fun analyticsTracker(): SettingsStore
    fun config(): Logger2
    fun chestRepository(): DeleteAccountNavigation
    fun profileRepository(): SuspendTask
    fun sessionStore(): AdvertisingInterstitialManager
}
