package app.wiring

import android.content.Context
import app.bonus.BonusRepository
import app.component.ComponentScope
import app.di2.ConfigComponent
import app.config.core.ConfigManager
import app.di8.AppDependencies
import rewards.ui.RewardScreenDependencies
import app.settings.SettingsStore
import com.vellazo.dating.chat.to.meet.App
import retrofit2.Retrofit

class ComponentImpl(
  @JvmField val app: App,
  override val dependencies: ComponentScope<AppDependencies>,
  @JvmField val configFeatureApi: ConfigComponent,
  @JvmField val priceFeatureApi: RewardScreenDependencies,
) : AppDependencies {

  /**
   * retrofit, localStore and cache are created once per ComponentImpl and then reused. The bonus
   * repository and settings store are fetched from app on every call.
   */
  @JvmField val retrofit: Retrofit = app.retrofit()
  @JvmField val localStore = FeatureDialogLambda(app)
  @JvmField val cache = ChatFeatureFactory2(app)

  /**
   * The config manager comes from the config component, not from app.
   */
  override fun getConfigManager(): ConfigManager {
    return configFeatureApi.getConfigManager()
  }

  override fun getRetrofit(): Retrofit {
    return retrofit
  }

  override fun getLocalDatabase(): BonusRepository {
    return app.bonusRepository()
  }

  override fun getFileManager(): ChatFeatureFactory2 {
    return cache
  }

  override fun getAnalytics(): SettingsStore {
    return app.settingsStore()
  }

  override fun getLocalStore(): FeatureDialogLambda {
    return localStore
  }

  /**
   * Returns the application context, so held references do not keep a screen alive.
   */
  override fun getContext(): Context {
    return app.applicationContext
  }


}
