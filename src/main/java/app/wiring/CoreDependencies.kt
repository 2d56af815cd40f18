/*
 * Exposes the app-wide Gson, settings store, cached shared preferences, default Retrofit and
 * application context as AppDependencies. Each getter reads its App property at call time, and the
 * class keeps no copies.
 */
package app.wiring

import app.component.BaseNetworkComponent
import app.component.ComponentScope
import app.di2.AppDependencies
import com.vellazo.dating.chat.to.meet.App

class CoreDependencies(
    private val app: App,
    override val dependencies: ComponentScope<out BaseNetworkComponent>
) : AppDependencies {
    override fun getGson() = app.gson
    override fun getSettingStore() = app.settingStore
    override fun getDatabase() = app.cacheSharedPreferencesHolder
    override fun getRetrofit() = app.retrofitDefault
    override fun getContext() = app.applicationContext
}
