package app.di2

import android.content.Context
import app.cache.ConfigCacheValidatorFactory
import app.settings.SettingsStore
import app.state.DataSource2
import app.state.ReadableSource
import com.google.gson.Gson
import dagger.internal.Provider
import preferences.PreferencesProvider
import retrofit2.Retrofit

/**
 * The config component: the Firebase remote config and the custom config (frontParams, cached for two days)
 * behind one DataSource2. app.di6.DependencyFactory(1) fills its providers; the nested providers read the
 * AppDependencies it is built from on every get().
 */
class ConfigComponentBuilder : ConfigComponent {
    lateinit var stateReader: Provider<ReadableSource>
    lateinit var configCacheValidator: ConfigCacheValidatorFactory
    lateinit var configStateSource: Provider<Any>

    override fun getConfigManager(): DataSource2 = configStateSource.get() as DataSource2

    class SettingsProvider(private val dependencies: AppDependencies) : Provider<PreferencesProvider> {
        override fun get(): PreferencesProvider = dependencies.getDatabase()
    }

    class RetrofitProvider(private val dependencies: AppDependencies) : Provider<Retrofit> {
        override fun get(): Retrofit = dependencies.getRetrofit()
    }

    class PreferenceProvider(private val dependencies: AppDependencies) : Provider<Context> {
        override fun get(): Context = dependencies.getContext()
    }

    class ConfigProvider(private val dependencies: AppDependencies) : Provider<Gson> {
        override fun get(): Gson = dependencies.getGson()
    }

    class ConfigSyncFactory(private val dependencies: AppDependencies) : Provider<SettingsStore> {
        override fun get(): SettingsStore = dependencies.getSettingStore()
    }
}
