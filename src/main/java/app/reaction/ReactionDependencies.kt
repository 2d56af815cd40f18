/*
 * Dependencies contract: BaseNetworkComponent plus a getter returning a SettingsStore.
 */
package app.reaction

import app.component.BaseNetworkComponent
import app.settings.SettingsStore

interface ReactionDependencies : BaseNetworkComponent {

    fun getDataSource(): SettingsStore
}
