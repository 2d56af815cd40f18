package app.hot.di

import app.analytics.Logger2
import app.component.BaseNetworkComponent
import app.domain.contracts.ProfileTextBuilder
import app.messages.MessageSender
import app.profile.state.ProfileChangesRepository
import app.settings.SettingsStore
import app.state.DataSource2
import app.wiring.BonusCountProvider
import app.wiring.PlacementAnalyticsTracker
import app.wiring.ProfileListProvider2
import app.wiring.SearchProvider
import navigation.NavActions
import navigation.SearchRepository

/**
 * Dependency set used as the second type argument of DialogsFactory's holder. It extends
 * BaseNetworkComponent, so implementers must also satisfy that contract. Resolve each property by
 * its declared type.
 */
interface ScreenDependencies : BaseNetworkComponent {
    val imageLoader: Logger2
    val themeProvider: BonusCountProvider
    val settings: ProfileListProvider2
    val messageSender: NavActions
    val messageRepository: SearchRepository
    val dialogNavigator: MessageSender
    val preferences: ProfileTextBuilder
    val analytics: SettingsStore
    val profileRepository: SearchProvider
    val userSession: PlacementAnalyticsTracker
    val permissions: DataSource2
    val connectivity: ProfileChangesRepository
}
