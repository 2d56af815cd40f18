package app.wiring

import com.vellazo.dating.chat.to.meet.App
import network.AppFeatureDependencies
import network.FeatureApi
import component.RetrofitDependencies
import retrofit2.Retrofit

class ApiRetrofitComponent(
    app: App,
    dependencies: AppFeatureDependencies<RetrofitDependencies>
) : RetrofitDependencies {

    /**
     * Captured once at construction, so a later replacement of app.retrofit is not seen here.
     */
    override val retrofit: Retrofit = app.retrofit

    val dependencies: AppFeatureDependencies<out FeatureApi> = dependencies
}
