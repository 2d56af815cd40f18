/*
 * Lists what the email confirmation feature takes from its host: a SettingsStore, a
 * UserRepository, a ToastChannel, an EmailVerifierImpl and a ConfigUpdater, on top of what
 * BaseNetworkComponent provides.
 */
package confirmemail

import app.component.BaseNetworkComponent
import app.domain.contracts.ToastChannel
import app.domain.contracts.UserRepository
import app.settings.SettingsStore
import app.wiring.ConfigUpdater
import com.vellazo.dating.chat.to.meet.di.dependencies.EmailVerifierImpl

interface ConfirmEmailComponent : BaseNetworkComponent {
    fun getConfirmRepository(): SettingsStore
    fun getRouter(): UserRepository
    fun getNavigator(): ToastChannel
    fun getCreateConfirmEmailRepository(): EmailVerifierImpl
    fun getScope(): ConfigUpdater
}
