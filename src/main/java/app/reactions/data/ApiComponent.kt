/*
 * Network component contract that additionally exposes a Retrofit instance.
 */
package app.reactions.data

import app.component.BaseNetworkComponent
import retrofit2.Retrofit

interface ApiComponent : BaseNetworkComponent {
    fun getRetrofit(): Retrofit
}
