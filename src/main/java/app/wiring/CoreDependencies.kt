package app.wiring

import app.component.BaseNetworkComponent
import app.component.ComponentScope
import app.di2.AppDependencies
import com.vellazo.dating.chat.to.meet.App

/**
 * Each member re-reads the matching App property on every access, so nothing here is cached.
 */
class CoreDependencies(
    private val app: App,
    override val dependencies: ComponentScope<out BaseNetworkComponent>
) : AppDependencies {
    override val gson get() = app.gson
    override val settingStore get() = app.settingStore
    override val database get() = app.cacheSharedPreferencesHolder
    override val retrofit get() = app.retrofitDefault
    override val context get() = app.applicationContext
}
