/*
 * A component contract, built on BaseComponent, that gives access to a TabStateController and a
 * ScreenChannelSource.
 */
package app.dailyreward.session

import app.component.BaseComponent
import app.navigation3.ScreenChannelSource
import app.navigation3.TabStateController

interface SettingsComponent : BaseComponent {
    fun getPreferencesStore(): TabStateController
    fun getSettingsRepository(): ScreenChannelSource
}
