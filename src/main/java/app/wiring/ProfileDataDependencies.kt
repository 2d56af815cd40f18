package app.wiring

import app.component.BaseNetworkComponent
import app.component.ComponentScope
import app.network.AppComponent
import com.vellazo.dating.chat.to.meet.App
import profile.mapping.ProfileMapper
import retrofit2.Retrofit

/**
 * The profile searcher's dependencies (app.network.AppComponent), read from the app on every access: the
 * profile mapper of the profile repository component and the default Retrofit.
 */
class ProfileDataDependencies(
    private val app: App,
    override val dependencies: ComponentScope<out BaseNetworkComponent>,
) : AppComponent {
    override fun getConfigService(): ProfileMapper = app.sessionStore.repository
    override fun getRetrofit(): Retrofit = app.retrofitDefault
}
