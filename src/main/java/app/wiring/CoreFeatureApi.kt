/*
 * Provides the core network and context dependencies from the App. Retrofit and the context are
 * read from the App on each call, while one TenjinFeatureImpl is made per instance and returned by
 * getStore.
 */
package app.wiring

import app.analytics.AppDependencies
import android.content.Context
import com.vellazo.dating.chat.to.meet.App
import app.component.BaseNetworkComponent
import app.component.ComponentScope
import retrofit2.Retrofit

class CoreFeatureApi(
    private val app: App,
    dependencies: ComponentScope<AppDependencies>,
) : AppDependencies {
    private val tenjinFeature = TenjinFeatureImpl(app)
    override val dependencies: ComponentScope<out BaseNetworkComponent> = dependencies
    override fun getRetrofit(): Retrofit = app.retrofitDefault
    override val context: Context get() = app.applicationContext
    override fun getStore(): TenjinFeatureImpl = tenjinFeature
}
