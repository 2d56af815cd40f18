package app.search.di

import adreaction.AdReactionManager
import app.analytics.Logger2
import app.analytics4.TenjinTracker
import app.api.SearchRemoteSource
import app.component.BaseNetworkComponent
import app.di8.ConfirmEmailRepository
import app.domain.contracts.ItemListProvider
import app.domain.contracts.ProfileTextBuilder
import app.domain.contracts.UserRepository
import app.hot.di.ProfileListSource
import app.navigation5.ProfileNavigator
import app.profile.mapper.ProfileMapper
import app.profile.state.ProfileChangesRepository
import app.reaction.ReactionState
import app.search2.ProfileSearchRepository
import app.settings.SettingsStore
import app.state.DataSource2

/**
 * What the search component needs from outside (the D of StoreProvider's holder), one getter per
 * type: the liked/matched list (profilesSource), the user builder and the install tracker that
 * saving the search filter reloads my profile with (userEditService, appConfigProvider).
 */
interface SearchDependencies : BaseNetworkComponent {
    fun profileTextBuilder(): ProfileTextBuilder
    fun profileNavigator(): ProfileNavigator
    fun settingsStore(): SettingsStore
    fun profileSearchRepository(): ProfileSearchRepository
    fun searchRemoteSource(): SearchRemoteSource
    fun profileChangesRepository(): ProfileChangesRepository
    fun adReactionManager(): AdReactionManager
    fun reactionState(): ReactionState
    fun profilesSource(): ProfileListSource
    fun profileMapper(): ProfileMapper
    fun confirmEmailRepository(): ConfirmEmailRepository
    fun dataSource2(): DataSource2
    fun logger2(): Logger2
    fun itemListProvider(): ItemListProvider
    fun userEditService(): UserRepository
    fun appConfigProvider(): TenjinTracker
}
