/*
 * Builds the MainFeatureApi that serves as HotDependencies from a HotDependencies scope, eight
 * feature APIs and the App it holds. As a nine-parameter function object, it can be handed to a
 * component block that supplies the APIs in the declared order. Each call returns a new
 * MainFeatureApi.
 */
package app.wiring

import app.component.ComponentScope
import app.analytics.AppComponent
import app.chat.domain.ChatDomainComponent
import hot.di2.HotComponent
import app.notification.NotificationComponent
import app.reaction.ReactionComponent
import app.config.component.ViewModelHost
import com.vellazo.dating.chat.to.meet.App
import app.ads.AdFeatureApi
import app.hot.HotDependencies
import app.profile.repository.ProfileRepositoryComponent

class FeatureGraphFactory(private val app: App) : (
        ComponentScope<HotDependencies>,
        HotComponent,
        ViewModelHost,
        ReactionComponent,
        AppComponent,
        NotificationComponent,
        ProfileRepositoryComponent,
        AdFeatureApi,
        ChatDomainComponent
        ) -> MainFeatureApi {
    /**
     * The scope is typed ComponentScope<HotDependencies> but is passed where MainFeatureApi takes
     * ComponentScope<out BaseNetworkComponent>, which compiles only because HotDependencies is a
     * subtype of BaseNetworkComponent.
     */
    override fun invoke(
        dependencies: ComponentScope<HotDependencies>,
        hotRepositoryFeatureApi: HotComponent,
        memoryCacheFeatureApi: ViewModelHost,
        moneyReactionManagerFeatureApi: ReactionComponent,
        analyticsFeatureApi: AppComponent,
        notificationRepositoryFeatureApi: NotificationComponent,
        profileRepositoryFeatureApi: ProfileRepositoryComponent,
        adFeatureApi: AdFeatureApi,
        chatDomainFeatureApi: ChatDomainComponent
    ): MainFeatureApi {
        // The reaction, notification and profile repository APIs are used by MainFeatureApi only
        // to build its helper providers; they are not stored.
        return MainFeatureApi(
            app = app ,
            adFeatureApi = adFeatureApi,
            analyticsFeatureApi = analyticsFeatureApi,
            chatDomainFeatureApi = chatDomainFeatureApi,
            hotRepositoryFeatureApi = hotRepositoryFeatureApi,
            memoryCacheFeatureApi = memoryCacheFeatureApi,
            dependencies = dependencies,
            moneyReactionManagerFeatureApi = moneyReactionManagerFeatureApi,
            notificationRepositoryFeatureApi = notificationRepositoryFeatureApi,
            profileRepositoryFeatureApi = profileRepositoryFeatureApi
        )
    }
}
