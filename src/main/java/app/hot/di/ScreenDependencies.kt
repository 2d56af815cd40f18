/*
 * Lists what a network component must hand to the hot-screen wiring: a logger, a profile list
 * source, a request source, a text listener, a settings store, navigation actions, a search
 * repository, a message sender and more. It extends BaseNetworkComponent, so any implementation
 * carries that contract too.
 */
package app.hot.di

import app.analytics.Logger2
import app.component.BaseNetworkComponent
import app.domain.contracts.ProfileTextBuilder
import app.messages.MessageSender
import app.profile.state.ProfileChangesRepository
import app.settings.SettingsStore
import app.state.DataSource2
import navigation.NavActions
import navigation.SearchRepository

interface ScreenDependencies : BaseNetworkComponent {
    fun getImageLoader(): Logger2
    fun getThemeProvider(): UnreadCountSource
    fun getSettings(): ProfileListSource
    fun getMessageSender(): NavActions
    fun getMessageRepository(): SearchRepository
    fun getDialogNavigator(): MessageSender
    fun getPreferences(): ProfileTextBuilder
    fun getAnalytics(): SettingsStore
    fun getProfileRepository(): RequestSource
    fun getUserSession(): TextListener
    fun getPermissions(): DataSource2
    /**
     * The same ProfileChangesRepository type that ViewModelHost exposes as connectivity.
     */
    fun getConnectivity(): ProfileChangesRepository
}
