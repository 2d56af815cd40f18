/*
 * Declares the network component, which exposes a Retrofit instance, a FlagStore named apiClient
 * and a Gson.
 */
package app.di7

import com.google.gson.Gson
import cookie.FlagStore
import app.component.BaseNetworkComponent
import retrofit2.Retrofit

interface NetworkComponent : BaseNetworkComponent {
    val retrofit: Retrofit
    val apiClient: FlagStore
    val gson: Gson
}
