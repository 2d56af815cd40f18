package app.wiring

import app.component.BaseNetworkComponent
import app.component.ComponentScope
import com.google.gson.Gson
import com.vellazo.dating.chat.to.meet.App
import cookie.FlagStore
import retrofit2.Retrofit

/**
 * The profile repository's network dependencies (app.di7.NetworkComponent), read from the app on
 * every access; the flag store comes from the cookie component.
 */
class NetworkComponent(
    private val app: App,
    dependencies: ComponentScope<*>,
) : app.di7.NetworkComponent {
    @Suppress("UNCHECKED_CAST")
    override val dependencies: ComponentScope<out BaseNetworkComponent> =
        dependencies as ComponentScope<out BaseNetworkComponent>
    override val retrofit: Retrofit get() = app.retrofitDefault
    override val apiClient: FlagStore get() = app.cookieComponent.settingsStore
    override val gson: Gson get() = app.gson
}
