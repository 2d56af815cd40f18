/*
 * Inputs the chest graph is built from; ChestComponentBuilder's branch 0 reads each one through
 * its own provider. A property's type, not its name, says what it supplies: presentNotifier, for
 * instance, is a BonusListener.
 */
package app.chest.di

import app.analytics.Logger2
import app.component.BaseNetworkComponent
import app.dependencies.ComponentDependencies
import app.settings.SettingsStore
import app.state.DataSource2
import actions.SuspendStringHandler

interface ChestAppDependencies : BaseNetworkComponent {
    val logger: Logger2
    val bonusRepository: BonusSource
    val componentDependencies: ComponentDependencies
    val dataSource: DataSource2
    val presentNotifier: BonusListener
    val sessionStateProvider: BalanceSource
    val settingsStore: SettingsStore
    val stringHandler: SuspendStringHandler
    val timeSourceAdapter: TimeLeftSource
}
