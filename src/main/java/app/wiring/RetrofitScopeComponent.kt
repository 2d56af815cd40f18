/*
 * Supplies chat with the app's Retrofit, the shared default coroutine scope and the component
 * scope.
 */
package app.wiring

import chat.di.ChatDependencies
import com.vellazo.dating.chat.to.meet.App
import app.component.ComponentScope
import app.component.BaseNetworkComponent
import kotlinx.coroutines.CoroutineScope
import di3.MainComponent
import retrofit2.Retrofit
import app.util.AppScopes

class RetrofitScopeComponent(
    val app: App,
    override val dependencies: ComponentScope<out BaseNetworkComponent>,
    val priceFeatureApi: MainComponent
) : ChatDependencies {

    /**
     * Every instance returns the same shared scope rather than one of its own.
     */
    override val scope: CoroutineScope
        get() = AppScopes.defaultScope

    override val retrofit: Retrofit get() = app.retrofit
}
