/*
 * Declares the accessors a component must provide on top of BaseNetworkComponent, each returning
 * one dependency such as a coroutine scope, navigation actions or a message sender. Accessor names
 * do not match what they return, so rely on the declared types. DependencyFactory with kind 0
 * casts its argument to this interface and wraps it in a ChatComponent.
 */
package app.di6

import app.analytics.Logger2
import app.component.BaseNetworkComponent
import app.domain.contracts.ProfileTextBuilder
import app.messages.MessageSender
import app.messages.PulledMessageDeleter
import app.messages.PulledMessagesSource
import app.mapping.UriMapper
import app.nav.actions.ProfileRepository
import app.navigation3.ScreenChannelSource
import app.payment.costs.PaidActionCostProvider
import app.profilechange.GetProfileChangesUseCase
import app.settings.SettingsStore
import app.state.DataSource2
import app.wiring.AppRepositoryAdapter
import app.wiring.FileUriProvider
import app.wiring.InterstitialAdsProvider
import app.wiring.StateProvider
import app.wiring.UriImageResolver
import app.wiring.UserLookupAdapter
import chat.di.ChatRepository
import chat.navigation.RateScreenProviderParam
import kotlinx.coroutines.CoroutineScope

internal interface AppComponent : BaseNetworkComponent {
    fun getGiftRepository(): UriImageResolver

    fun getAdsManager(): ChatRepository

    fun getPriceProvider(): DataSource2

    /**
     * Returns app.wiring.StateProvider, not the StateProvider declared in this package, because
     * the explicit import takes precedence.
     */
    fun getAppState(): StateProvider

    fun getBilling(): SettingsStore

    fun getNotifications(): ScreenChannelSource

    fun getEventTracker(): ProfileRepository

    fun getNavigation(): NavigationActions

    fun getLocale(): PaidActionCostProvider

    fun getCacheStore(): PulledMessagesSource

    fun getSubscriptions(): Logger2

    fun getNetworkClient(): InterstitialAdsProvider

    fun getSettings(): UserLookupAdapter

    fun getLogger(): ProfileTextBuilder

    fun getAnalytics(): GetProfileChangesUseCase

    fun getStorage(): MessageSender

    fun getDatabase(): PulledMessageDeleter

    fun getCoroutineScope(): CoroutineScope

    fun getPreferences(): FileUriProvider

    fun getRemoteConfig(): AppRepositoryAdapter

    /**
     * UriMapper here is the generic app.mapping type from the import, not this package's
     * non-generic UriMapper.
     */
    fun getUserSession(): UriMapper<RateScreenProviderParam>
}
