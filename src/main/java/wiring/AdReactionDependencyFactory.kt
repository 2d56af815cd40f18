package wiring

import ads.AdvertisingInterstitialManager
import android.content.Context
import app.component.BaseNetworkComponent
import app.component.ComponentScope
import app.component.NoApiComponent
import app.di4.CoreComponent
import app.state.DataSource2
import com.vellazo.dating.chat.to.meet.App

/**
 * The dependency provider of app.di4.ComponentHolder (the ad-reaction component): the config
 * manager, the App as Context, and the shared interstitial manager of InterstitialFeature.
 */
class AdReactionDependencyFactory(
    private val app: App,
) : NoApiComponent<CoreComponent>(), () -> Any? {

    override fun invoke(): Any? = create()

    override fun factory(): (ComponentScope<CoreComponent>) -> Any? = { scope ->
        object : CoreComponent {
            override val dependencies: ComponentScope<out BaseNetworkComponent> = scope
            override fun getStorage(): DataSource2 = app.authProvider.getConfigManager()
            override fun getContext(): Context = app
            override fun getPreferences(): AdvertisingInterstitialManager =
                app.interstitialComponent.advertisingInterstitialManager
        }
    }
}
