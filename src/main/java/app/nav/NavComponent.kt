/*
 * Dependencies a navigation feature receives: its NavActions, a settings store, a text builder,
 * unread-count and screen-state sources and a daily reward controller, layered on
 * BaseNetworkComponent.
 */
package app.nav

import app.component.BaseNetworkComponent
import app.domain.contracts.ProfileTextBuilder
import app.daily.DailyRewardController
import app.settings.SettingsStore

interface NavComponent : BaseNetworkComponent {
    val navigator: NavActions
    val analyticsTracker: SettingsStore
    val preferences: ProfileTextBuilder
    val resourceProvider: UnreadCountSource
    val dateFormatter: ScreenStateSource
    val userRepository: DailyRewardController
}
