package app.chest.di

import app.analytics.Logger2
import app.component.BaseNetworkComponent
import app.dependencies.ComponentDependencies
import app.settings.SettingsStore
import app.state.DataSource2
import app.wiring.BonusRepository
import app.wiring.PresentNotifier
import app.wiring.SessionStateProvider2
import app.wiring.TimeSourceAdapter
import actions.SuspendStringHandler

/**
 * Inputs for the id 0 chest graph. ChestComponentBuilder casts its argument to this type and hands
 * it to each ChestComponent provider.
 */
interface ChestAppDependencies : BaseNetworkComponent {
    val logger: Logger2
    val bonusRepository: BonusRepository
    val componentDependencies: ComponentDependencies
    val dataSource: DataSource2
    val presentNotifier: PresentNotifier
    val sessionStateProvider: SessionStateProvider2
    val settingsStore: SettingsStore
    val stringHandler: SuspendStringHandler
    val timeSourceAdapter: TimeSourceAdapter
}
