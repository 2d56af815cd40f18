package app.profile

import android.content.Context
import app.analytics.Logger2
import app.component.BaseNetworkComponent
import app.domain.contracts.ItemListProvider
import app.locale.LocaleController
import app.settings.SettingsStore
import app.wiring.MainActivityIntentFactory
import app.wiring.ProfileSyncAdapter
import app.wiring.RemoteConfigStringProvider
import com.vellazo.dating.chat.to.meet.di.dependencies.ProfileContractImpl
import profile.remote.ProfileUpdater

/**
 * Inputs handed to ProfileComponentImpl. Each property's type, not its name, says what it
 * supplies; networkClient, for example, is a Logger2.
 */
interface AppDependencies : BaseNetworkComponent {
    val analytics: SettingsStore
    val configProvider: ItemListProvider
    val context: Context
    val messageStore: ProfileUpdater
    val navigation: MainActivityIntentFactory
    val networkClient: Logger2
    val permissions: LocaleController
    val sessionRepository: RemoteConfigStringProvider
    val profileContract: ProfileContractImpl
    val userRepository: ProfileSyncAdapter
}
