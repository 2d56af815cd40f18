/*
 * Supplies the account feature's dependencies from the App and the interstitials API. The logout
 * and delete actions are built once per instance, so repeated calls return the same objects. The
 * other accessors look up the App's fields again on every call.
 */
package app.wiring

import account.di.AccountDependencies
import nav.DeleteAccountNavigation
import app.analytics.Logger2
import com.vellazo.dating.chat.to.meet.App
import app.component.BaseNetworkComponent
import app.component.ComponentScope
import ads.AdvertisingInterstitialManager
import interstitials.AdvertisingInterstitialsFeatureApi
import app.settings.SettingsStore

/*
 * Account feature
 */

class AccountFeatureImpl(
    private val app: App,
    private val authFeature: AdvertisingInterstitialsFeatureApi,
    dependencies: ComponentScope<AccountDependencies>,
) : AccountDependencies {
    private val logoutAction = LogoutAction(app)
    private val deleteAccountAction = DeleteAccountAction(app)
    override val dependencies: ComponentScope<out BaseNetworkComponent> = dependencies

    override fun config(): Logger2 = app.imageCache.getLogger()
    /**
     * Returns the manager held by the API passed in, not anything from the App.
     */
    override fun sessionStore(): AdvertisingInterstitialManager = authFeature.advertisingInterstitialManager
    override fun profileRepository(): LogoutAction = logoutAction
    override fun chestRepository(): DeleteAccountNavigation = app.accountNavigationManager
    override fun inventory(): DeleteAccountAction = deleteAccountAction
    override fun analyticsTracker(): SettingsStore = app.settingStore
}
