package app.feature

import app.component.ComponentScope
import app.di.reward.RewardComponent
import app.di.reward.RewardComponentHolder
import app.di8.FeatureComponent
import app.di8.FeatureComponentHolder as ConfirmEmailComponentHolder
import app.navigation.AppNavigationFactory
import app.notification.NotificationComponent
import app.notification.NotificationComponentHolder
import app.reactions.data.ReactionsApiFactory
import app.reactions.data.ReactionsComponent
import app.wiring.BonusGrantAdapter
import app.wiring.ListSourceAdapter
import app.wiring.MediaUriResolver
import app.wiring.ProfileListProvider
import app.wiring.TabsInterstitialAds2
import app.core.SupportedAges
import com.vellazo.dating.chat.to.meet.App

/**
 * What the user-edit feature (FeatureComponentHolder) is built from, taken from the App and the
 * other features' components: App sets `FeatureComponentHolder.holder.dependencyProvider =
 * { UserEditDependencies(this) }`. Getters ask on every call, so the feature always sees the
 * current components.
 */
class UserEditDependencies(private val app: App) : AppComponent, ComponentScope<AppComponent> {

    override val dependencies get() = this

    override fun getNavigationProvider() = AppNavigationFactory()

    override fun getSettingsApi() = app.settingStore

    override fun getProfileRepository() = app.imageManager

    // The ages a user may pick: 18 through 99.
    override fun getAgeListProvider() = object : IdListProvider {
        override fun getIds(): List<Int> = SupportedAges().getItems()
    }

    // getmyprofile's installGuid (label) and sourceId (id), as the tracker holds them.
    override fun getAppSettingsProvider() = object : LabeledIdentity {
        override fun getId(): Int = app.trackingComponent.tracker.getVersionCode()

        override fun getLabel(): String? = app.trackingComponent.tracker.getInstallReferrer()
    }

    // A picked image as the base64 text uploadphoto takes.
    override fun getBitmapUriResolver() = object : UriIdResolver {
        override fun getIdFromUri(uri: android.net.Uri): String = app.bitmapManager.encodeImage(uri)
    }

    override fun getRatingRepository() =
        (ConfirmEmailComponentHolder.factory.getComponent() as FeatureComponent).confirmEmailRepository

    override fun getListSourceAdapter() =
        ListSourceAdapter((ReactionsApiFactory.factory.getComponent() as ReactionsComponent).getDataSource())

    override fun getNotificationService() = app.sessionStore.preferences

    override fun getSafetyApi() = BonusGrantAdapter(app)

    override fun getMediaUriResolver() = MediaUriResolver(app)

    override fun getProfileListAdapter() =
        ProfileListProvider(NotificationComponentHolder.instance.getComponent() as NotificationComponent)

    override fun getMediaRepository() = app.rewardAdMediator

    override fun getCoinsRepository() = app.authProvider.getConfigManager()

    override fun getStorageRepository() =
        (RewardComponentHolder.componentFactory.getComponent() as RewardComponent).router

    override fun getTabsInterstitialAds() = TabsInterstitialAds2(app)

    override fun getRemoteConfig() = app.userManager

    override fun getAnalytics() = app.imageCache.getLogger()
}
