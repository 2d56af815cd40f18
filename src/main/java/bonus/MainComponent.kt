/*
 * Describes a network-capable component that hands out the bonus feature's collaborators. It
 * extends BaseNetworkComponent, and each property exposes one dependency by its declared type.
 * Callers should rely on those types rather than the property names. observeBalance is the only
 * function member, and it returns a SettingsStore. BonusComponentHolder types its lazy holder over
 * this interface.
 */
package bonus

import actions.SuspendStringHandler
import app.analytics.Logger2
import app.api.SearchRemoteSource
import app.component.BaseNetworkComponent
import app.di8.ConfirmEmailRepository
import app.domain.contracts.ProfileTextBuilder
import app.nav.actions.NavigationActions
import app.nav.actions.ProfileRepository
import app.navigation3.TabStateController
import app.payment.costs.PaidActionCostProvider
import app.profile.state.ProfileChangesRepository
import app.settings.SettingsStore
import app.state.DataSource2
import app.wiring.BonusRepositoryAdapter
import app.wiring.TabsInterstitialAds2

interface MainComponent : BaseNetworkComponent {

    fun observeBalance(): SettingsStore

    val userRepository: TabStateController
    val paymentManager: ProfileTextBuilder
    val preferences: SearchRemoteSource
    val featureFlags: PaidActionCostProvider
    val locationProvider: ProfileChangesRepository
    val config: DataSource2
    val billingClient: BonusRepositoryAdapter
    val analytics: Logger2
    val notifier: ConfirmEmailRepository
    val photoRepository: TabsInterstitialAds2
    val imageLoader: SuspendStringHandler
    val bonusStore: NavigationActions
    val bonusRepositoryStore: ProfileRepository
}
