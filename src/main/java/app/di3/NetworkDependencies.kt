/*
 * Network component that exposes a general Retrofit and an auth Retrofit, plus a CookieStore named
 * apiService.
 */
package app.di3

import app.component.BaseNetworkComponent
import cookie.CookieStore
import retrofit2.Retrofit

interface NetworkDependencies : BaseNetworkComponent {
    val retrofit: Retrofit
    val authRetrofit: Retrofit
    val apiService: CookieStore
}
