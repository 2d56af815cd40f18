/*
 * Provides the Retrofit dependency. It reads app.retrofitDefault once at construction, so this
 * instance keeps returning that same object even if the App's value is later replaced.
 */
package app.wiring

import com.vellazo.dating.chat.to.meet.App
import app.component.BaseNetworkComponent
import app.component.ComponentScope
import app.reactions.data.ApiComponent
import retrofit2.Retrofit

class RetrofitFeatureApi(
    app: App,
    dependencies: ComponentScope<ApiComponent>,
) : ApiComponent {
    private val retrofit: Retrofit = app.retrofitDefault
    override fun getRetrofit(): Retrofit = retrofit
    override val dependencies: ComponentScope<out BaseNetworkComponent> = dependencies
}
