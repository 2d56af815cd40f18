package app.nav

import app.component.BaseNetworkComponent
import app.domain.contracts.ProfileTextBuilder
import app.daily.DailyRewardController
import app.settings.SettingsStore
import app.wiring.ChestStateProvider
import app.wiring.UnreadCountProvider

/**
 * Network component that also exposes navigation directions and the providers the navigation
 * screens read.
 */
interface NavComponent : BaseNetworkComponent {
    val navigator: NavActions
    val analyticsTracker: SettingsStore
    val preferences: ProfileTextBuilder
    val resourceProvider: UnreadCountProvider
    val dateFormatter: ChestStateProvider
    val userRepository: DailyRewardController
}
