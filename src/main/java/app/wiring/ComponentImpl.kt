package app.wiring

import android.content.Context
import app.component.ComponentScope
import app.di2.ConfigComponent
import app.domain.contracts.UserRepository
import app.state.DataSource2
import app.di8.AppDependencies
import di3.MainComponent
import app.settings.SettingsStore
import com.vellazo.dating.chat.to.meet.App
import retrofit2.Retrofit

class ComponentImpl(
  @JvmField val app: App,
  override val dependencies: ComponentScope<AppDependencies>,
  @JvmField val configFeatureApi: ConfigComponent,
  @JvmField val priceFeatureApi: MainComponent,
) : AppDependencies {

  /**
   * retrofit, presentAction and localDatabase are created once per ComponentImpl and then reused.
   * The settings store and user manager are read from app on every call.
   */
  override val retrofit: Retrofit = app.retrofit
  override val presentAction = PresentActionImpl(app)
  override val localDatabase = BonusGrantor(app)

  /**
   * The config manager comes from the config component, not from app.
   */
  override val imageLoader: DataSource2
    get() = configFeatureApi.getConfigManager()

  override val fileManager: UserRepository
    get() = app.userManager

  override val analytics: SettingsStore
    get() = app.settingStore

  /**
   * Returns the application context, so held references do not keep a screen alive.
   */
  override val context: Context
    get() = app.applicationContext
}
