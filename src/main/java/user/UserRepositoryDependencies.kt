package user

import app.component.BaseNetworkComponent
import app.settings.SettingsStore
import retrofit2.Retrofit

/**
 * What the user repository feature needs: the default Retrofit client and the settings store the
 * event counters are written to.
 */
interface UserRepositoryDependencies : BaseNetworkComponent {
    val retrofit: Retrofit
    val settingsStore: SettingsStore
}
