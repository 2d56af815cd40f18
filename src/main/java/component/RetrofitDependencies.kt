/*
 * Supplies the Retrofit instance that componentFactory needs to build the request component.
 */
package component

import app.component.BaseNetworkComponent
import retrofit2.Retrofit

interface RetrofitDependencies : BaseNetworkComponent {
    fun getRetrofit(): Retrofit
}
