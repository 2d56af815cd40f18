/*
 * Dependency graph interface that supplies the preferences provider, the Retrofit instance and the
 * Android context to components built on it.
 */
package di3

import android.content.Context
import app.component.BaseNetworkComponent
import preferences.PreferencesProvider
import retrofit2.Retrofit

interface NetworkComponent : BaseNetworkComponent {
    fun getDatabase(): PreferencesProvider
    fun getRetrofit(): Retrofit
    fun getContext(): Context
}
