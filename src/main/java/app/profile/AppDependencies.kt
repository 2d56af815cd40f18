package app.profile

import android.content.Context
import app.analytics.Logger2
import app.component.BaseNetworkComponent
import app.domain.contracts.ItemListProvider
import app.locale.LocaleController
import app.settings.SettingsStore
import profile.remote.ProfileUpdater

/**
 * Inputs handed to ProfileComponentImpl. Each property's type, not its name, says what it
 * supplies; networkClient, for example, is a Logger2. The app supplies navigation as
 * app.wiring.MainActivityIntentFactory, sessionRepository as app.wiring.RemoteConfigStringProvider and
 * profileContract as di.dependencies.RemoteRequestsImpl.
 */
interface AppDependencies : BaseNetworkComponent {
    val analytics: SettingsStore
    val configProvider: ItemListProvider
    val context: Context
    val messageStore: ProfileUpdater
    val navigation: IntentProvider
    val networkClient: Logger2
    val permissions: LocaleController
    val sessionRepository: Identifiable
    val profileContract: RemoteRequests
    val userRepository: AwaitableAction
}
