/*
 * Adapts App to NetworkComponent. Each getter reads the matching App property when it is called,
 * and the supplied component scope is exposed unchanged as dependencies.
 */
package app.wiring

import android.content.Context
import com.vellazo.dating.chat.to.meet.App
import app.component.BaseNetworkComponent
import app.component.ComponentScope
import di3.NetworkComponent
import retrofit2.Retrofit

class AppDependencies2(
    private val app: App,
    override val dependencies: ComponentScope<out BaseNetworkComponent>,
) : NetworkComponent {

    override fun getRetrofit(): Retrofit = app.retrofitDefault
    override fun getContext(): Context = app.applicationContext
    override fun getDatabase() = app.cacheSharedPreferencesHolder
}
