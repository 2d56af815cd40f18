/*
 * Assembles a ChatComponent from a network scope, ten feature APIs and the App it was built with.
 * The class is itself an eleven-parameter function type, so a component block can call it like a
 * lambda once all upstream APIs exist; ViewModelActions wraps it in a ChatFeatureBlock and calls
 * create(). Each call builds a new ChatComponent, and nothing is cached here.
 */
package app.wiring

import app.component.BaseNetworkComponent
import app.component.ComponentScope
import app.analytics.AppComponent
import app.notification.NotificationComponent
import app.reaction.ReactionComponent
import app.chest.di.ChestDependencies
import di2.ScreenComponent
import com.vellazo.dating.chat.to.meet.App
import rate.RateDependencies
import di3.MainComponent
import app.chat.data.ChatRepositoryComponent
import app.chat.domain.ChatDomainComponent
import app.profile.repository.ProfileRepositoryComponent

/**
 * Internal visibility limits use to this module, where ViewModelActions constructs it with the
 * App.
 */
internal class ChatFeatureGraphFactory(private val app: App) : (
        ComponentScope<out BaseNetworkComponent>,
        ChatRepositoryComponent,
        ProfileRepositoryComponent,
        NotificationComponent,
        ReactionComponent,
        AppComponent,
        ChestDependencies,
        MainComponent,
        ScreenComponent,
        ChatDomainComponent,
        RateDependencies
        ) -> ChatComponent {
    /**
     * Parameter names follow the ChatComponent fields rather than the types: for example,
     * priceFeatureApi receives the MainComponent and profileChangeDomainFeatureApi receives the
     * ScreenComponent.
     */
    override fun invoke(
        dependencies: ComponentScope<out BaseNetworkComponent>,
        chatRepositoryFeatureApi: ChatRepositoryComponent,
        profileRepositoryFeatureApi: ProfileRepositoryComponent,
        notificationRepositoryFeatureApi: NotificationComponent,
        moneyReactionManagerFeatureApi: ReactionComponent,
        analyticsFeatureApi: AppComponent,
        chestFeatureApi: ChestDependencies,
        priceFeatureApi: MainComponent,
        profileChangeDomainFeatureApi: ScreenComponent,
        chatDomainFeatureApi: ChatDomainComponent,
        rateFeatureApi: RateDependencies
    ): ChatComponent {
        // Every argument is passed on by name, so each API reaches the ChatComponent untouched
        // alongside the App.
        return ChatComponent(
            app = app ,
            analyticsFeatureApi = analyticsFeatureApi,
            chatRepositoryFeatureApi = chatRepositoryFeatureApi,
            chestFeatureApi = chestFeatureApi,
            chatDomainFeatureApi = chatDomainFeatureApi,
            profileChangeDomainFeatureApi = profileChangeDomainFeatureApi,
            dependencies = dependencies,
            moneyReactionManagerFeatureApi = moneyReactionManagerFeatureApi,
            notificationRepositoryFeatureApi = notificationRepositoryFeatureApi,
            priceFeatureApi = priceFeatureApi,
            profileRepositoryFeatureApi = profileRepositoryFeatureApi,
            rateFeatureApi = rateFeatureApi
        )
    }
}
