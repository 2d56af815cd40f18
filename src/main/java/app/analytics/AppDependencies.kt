/*
 * Supplies what the analytics component is built from: context, Retrofit and a tracking store.
 */
package app.analytics

import android.content.Context
import app.component.BaseNetworkComponent
import retrofit2.Retrofit

interface AppDependencies : BaseNetworkComponent {
  val context: Context

  fun getRetrofit(): Retrofit

  fun getStore(): TrackingProvider
}
