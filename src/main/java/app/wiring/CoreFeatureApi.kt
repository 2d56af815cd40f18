package app.wiring

import analytics.AppDependencies
import android.content.Context
import com.vellazo.dating.chat.to.meet.App
import app.component.BaseNetworkComponent
import app.component.ComponentScope
import retrofit2.Retrofit

class CoreFeatureApi(
    private val app: App,
    dependencies: ComponentScope<AppDependencies>,
) : AppDependencies {
    /**
     * Created once per instance, so store always returns the same object. retrofit and context are
     * read from app on every access.
     */
    private val tenjinFeature = TenjinFeatureImpl(app)
    override val dependencies: ComponentScope<out BaseNetworkComponent> = dependencies
    override val retrofit: Retrofit get() = app.retrofitDefault
    override val context: Context get() = app.applicationContext
    override val store: TenjinFeatureImpl get() = tenjinFeature
}
