package app.wiring

import app.component.BaseNetworkComponent
import app.component.ComponentScope
import app.settings.SettingsStore
import com.vellazo.dating.chat.to.meet.App
import retrofit2.Retrofit
import user.UserRepositoryDependencies

/**
 * The user repository feature's dependencies, read from the app on every access. The feature needs
 * no other feature's api, so the adapter is its own scope.
 */
class UserRepositoryAdapter(private val app: App) : UserRepositoryDependencies, ComponentScope<UserRepositoryDependencies> {
    override val dependencies: ComponentScope<out BaseNetworkComponent> get() = this
    override val retrofit: Retrofit get() = app.retrofitDefault
    override val settingsStore: SettingsStore get() = app.settingStore
}
