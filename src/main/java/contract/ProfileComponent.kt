package contract

import app.wiring.PlacementTracker
import app.api.SearchNavigation
import app.component.BaseNetworkComponent
import app.wiring.AppConfigProvider2
import app.domain.contracts.ProfileTextBuilder
import app.wiring.UriImageResolver
import app.wiring.ProfileEditAdapter
import app.wiring.ReactionStoreAdapter
import app.api.SearchRemoteSource
import app.settings.SettingsStore
import app.state.DataSource2
import app.wiring.FileUriResolver
import app.domain.contracts.ItemListProvider
import app.analytics.Logger2
import app.payment.costs.PaidActionCostProvider
import app.profile.state.ProfileChangesRepository
import app.wiring.ProfileListProvider
import navigation.SearchRepository

/**
 * Adds the profile feature's dependencies to BaseNetworkComponent. Each member is a read-only val
 * that an implementation supplies, so changing any declared type here changes what every
 * implementation must provide. Go by the declared type when choosing which member to use.
 */
interface ProfileComponent : BaseNetworkComponent {

    val navigator: ProfileChangesRepository

    val errorNotifier: ProfileListProvider

    val loggedIn: FileUriResolver

    val myProfileUriFactory: ReactionStoreAdapter

    val parser: UriImageResolver

    val logger: AppConfigProvider2

    val apiClient: ProfileTextBuilder

    val managerRepository: SearchNavigation

    val useCase: PaidActionCostProvider

    val socketChangeObserver: SearchRemoteSource

    val dao: SettingsStore

    val momentsDao: DataSource2

    val clientRepository: ProfileEditAdapter

    val validator: Logger2

    val venueDetailsRoute: ItemListProvider

    val locationSanitizer: SearchRepository

    val coordinatesBinaryConverter: PlacementTracker
}
