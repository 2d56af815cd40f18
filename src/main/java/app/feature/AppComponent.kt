/*
 * Declares, on top of BaseNetworkComponent, one provision method per dependency that a component
 * built against this contract can obtain, and leaves creating every object to whatever implements
 * it. It holds no state and needs no call order.
 */
package app.feature

import app.analytics.Logger2
import app.api.SearchRemoteSource
import app.component.BaseNetworkComponent
import app.daily.DailyRewardController
import app.di8.ConfirmEmailRepository
import app.domain.contracts.ProfileTextBuilder
import app.domain.contracts.UserRepository
import app.settings.SettingsStore
import app.state.DataSource2
import app.feature.IdListProvider as AgeListProvider
import app.feature.LabeledIdentity as AppSettingsProvider
import app.feature.UriIdResolver as BitmapUriResolver
import app.wiring.BonusGrantAdapter
import app.wiring.ListSourceAdapter
import app.wiring.MediaUriResolver
import contract.ProfileListSource as ProfileListAdapter
import bonus.TabsInterstitialAds
import actions.SuspendStringHandler
import navigation.UserNavigationManager

/**
 * Several return types below are import aliases, so the name in a signature is the alias and the
 * real type is the one named in the matching import line; an edit to an import alias changes the
 * type of that getter.
 */
interface AppComponent : BaseNetworkComponent {
    fun getNavigationProvider(): UserNavigationManager
    fun getSettingsApi(): SettingsStore
    fun getProfileRepository(): ProfileTextBuilder
    fun getAgeListProvider(): AgeListProvider
    fun getAppSettingsProvider(): AppSettingsProvider
    fun getBitmapUriResolver(): BitmapUriResolver
    fun getRatingRepository(): ConfirmEmailRepository
    fun getListSourceAdapter(): ListSourceAdapter
    fun getNotificationService(): SearchRemoteSource
    fun getSafetyApi(): BonusGrantAdapter
    fun getMediaUriResolver(): MediaUriResolver
    fun getProfileListAdapter(): ProfileListAdapter
    fun getMediaRepository(): SuspendStringHandler
    fun getCoinsRepository(): DataSource2
    fun getStorageRepository(): DailyRewardController
    fun getTabsInterstitialAds(): TabsInterstitialAds
    fun getRemoteConfig(): UserRepository
    fun getAnalytics(): Logger2
}
