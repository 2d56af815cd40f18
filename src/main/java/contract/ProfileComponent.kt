/*
 * Declares what a profile feature gets from a network-capable base component: seventeen read-only
 * properties, each typed to a contract or an app service. The declared type, not the property
 * name, tells what each one provides. For example, clock is a profile-changes repository and
 * database is a selection listener.
 */
package contract

import app.api.SearchNavigation
import app.component.BaseNetworkComponent
import app.domain.contracts.ProfileTextBuilder
import app.api.SearchRemoteSource
import app.settings.SettingsStore
import app.state.DataSource2
import app.domain.contracts.ItemListProvider
import app.analytics.Logger2
import app.payment.costs.PaidActionCostProvider
import app.profile.state.ProfileChangesRepository
import navigation.SearchRepository

interface ProfileComponent : BaseNetworkComponent {

    val clock: ProfileChangesRepository

    val mediaRepository: ProfileListSource

    val photoRepository: UriBuilder

    /**
     * Typed as CountRepository, so it supplies the count flow, reset and the suspending verify
     * call.
     */
    val locationProvider: CountRepository

    val settingsRepository: UriResolver

    val config: CountLabel

    val networkClient: ProfileTextBuilder

    val preferences: SearchNavigation

    val dispatchers: PaidActionCostProvider

    val notifier: SearchRemoteSource

    val authRepository: SettingsStore

    val cacheStore: DataSource2

    val logger: ProfileUpdater

    val analytics: Logger2

    val router: ItemListProvider

    val formValidator: SearchRepository

    /**
     * Typed as OnSelectListener, so it takes a selected text string.
     */
    val database: OnSelectListener
}
