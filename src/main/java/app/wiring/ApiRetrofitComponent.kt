/*
 * Gives Retrofit-based features the app's Retrofit instance and the component scope passed in.
 */
package app.wiring

import com.vellazo.dating.chat.to.meet.App
import app.component.ComponentScope
import app.component.BaseNetworkComponent
import component.RetrofitDependencies
import retrofit2.Retrofit

class ApiRetrofitComponent(
    app: App,
    dependencies: ComponentScope<out BaseNetworkComponent>
) : RetrofitDependencies {

    /**
     * Read once at construction, so a Retrofit later replaced on the app is never seen by
     * getRetrofit.
     */
    private val retrofit: Retrofit = app.retrofit
    override fun getRetrofit(): Retrofit = retrofit

    override val dependencies: ComponentScope<out BaseNetworkComponent> = dependencies
}
