/*
 * Builds the interstitial managers from one InterstitialDependencies. The in-app manager is
 * created together with the component. The start-up and tray managers are created on first read,
 * each with stored preferences made from the context and with the ad-reaction manager. Both lazy
 * managers hold the same advertisingInterstitialManager instance.
 */
package interstitial

import ads.AdvertisingInterstitialManager
import ads.StartUpAdManager
import ads.TrayAdManager
import com.vellazo.dating.chat.to.meet.advertising.interstitials.internal.data.datasource.local.AdDataSourceFactory
import com.vellazo.dating.chat.to.meet.advertising.interstitials.internal.data.datasource.local.StartUpAdPreferences
import com.vellazo.dating.chat.to.meet.advertising.interstitials.internal.data.datasource.local.TrayAdDataSourceFactory
import com.vellazo.dating.chat.to.meet.advertising.interstitials.internal.data.datasource.local.TrayAdPreferences
import com.vellazo.dating.chat.to.meet.advertising.interstitials.internal.manager.AdvertisingInterstitialManagerImpl
import com.vellazo.dating.chat.to.meet.advertising.interstitials.internal.manager.StartUpAdManagerImpl
import com.vellazo.dating.chat.to.meet.advertising.interstitials.internal.manager.TrayAdManagerImpl
import dagger.internal.InstanceFactory

internal class InterstitialComponentImpl(
    private val dependencies: InterstitialDependencies,
) : InterstitialComponent {

    /**
     * This is created during construction, so adFreeManager, logger and singularManager are read
     * from dependencies at that moment.
     */
    override val advertisingInterstitialManager: AdvertisingInterstitialManager =
        AdvertisingInterstitialManagerImpl(
            dependencies.adFreeManager,
            dependencies.logger,
            dependencies.singularManager,
        )

    // Built on first use, once this component is in place: their AdReactionManager comes from the
    // ad-reaction component, which reads advertisingInterstitialManager back from this one.
    override val startUpAdManager: StartUpAdManager by lazy {
        // Kotlin's default lazy is synchronized, so even concurrent first reads build only one
        // StartUpAdManagerImpl. The factory's get() result is cast to StartUpAdPreferences, and
        // any other type throws ClassCastException.
        StartUpAdManagerImpl(
            AdDataSourceFactory(InstanceFactory.create(dependencies.context), 0).get() as StartUpAdPreferences,
            advertisingInterstitialManager,
            dependencies.adReactionManager,
        )
    }

    override val trayAdManager: TrayAdManager by lazy {
        TrayAdManagerImpl(
            TrayAdDataSourceFactory(InstanceFactory.create(dependencies.context), 0).get() as TrayAdPreferences,
            advertisingInterstitialManager,
            dependencies.adReactionManager,
        )
    }
}
