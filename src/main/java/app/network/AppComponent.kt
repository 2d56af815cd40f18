/*
 * Component interface that exposes a ProfileMapper and the Retrofit instance, on top of
 * BaseNetworkComponent.
 */
package app.network

import app.component.BaseNetworkComponent
import profile.mapping.ProfileMapper
import retrofit2.Retrofit

interface AppComponent : BaseNetworkComponent {
    fun getConfigService(): ProfileMapper
    fun getRetrofit(): Retrofit
}
