/*
 * Lists what the dependent component is handed on top of BaseNetworkComponent: a Gson parser, the
 * settings store, preferences storage, a Retrofit client and the Android context.
 */
package app.di2

import android.content.Context
import app.component.BaseNetworkComponent
import app.settings.SettingsStore
import com.google.gson.Gson
import preferences.PreferencesProvider
import retrofit2.Retrofit

interface  AppDependencies : BaseNetworkComponent {
    fun getGson() : Gson
    fun getSettingStore() : SettingsStore
    fun getDatabase() : PreferencesProvider
    fun getRetrofit() : Retrofit
    fun getContext() : Context
}
