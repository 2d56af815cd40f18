/*
 * Extends TenApiComponent with ten feature components as its first ten type arguments and the chat
 * feature dependencies as the eleventh. The constructor arguments line up one to one with those
 * first ten types. All ten holder lookups run once, left to right, while the object is
 * constructed, so each holder must already be able to yield its component at that point. Five of
 * the results are cast to BaseComponent, and a holder that returns another type throws
 * ClassCastException during construction. factory() exposes the given ChatFeatureGraphFactory.
 */
package app.wiring

import app.analytics.AppComponent
import app.analytics.ComponentProvider as AnalyticsComponentProvider
import app.chat.data.ChatRepositoryComponent
import app.chat.di.componentFactory as chatDomainComponentHolder
import app.chat.domain.ChatDomainComponent
import app.chest.di.ChestComponents
import app.chest.di.ChestDependencies
import app.component.BaseComponent
import app.component.TenApiComponent
import app.di6.AppComponent as ChatFeatureDependencies
import app.di7.ComponentHolder as ProfileRepositoryComponentHolder
import app.notification.NotificationComponent
import app.notification.NotificationComponentHolder
import app.profile.repository.ProfileRepositoryComponent
import app.reaction.ReactionComponent
import app.reaction.ReactionStoreProvider
import chat.di.chatComponentHolder
import di2.AppComponentHolder as ScreenComponentHolder
import di2.ScreenComponent
import di3.Dependencies as PriceComponentHolder
import di3.MainComponent
import rate.RateComponentHolder
import rate.RateDependencies

/**
 * Scope of the chat injector's holder (app.di6.AppDependencies): takes its ten feature APIs from
 * their holders when constructed, in ChatFeatureGraphFactory's order. ViewModelActions kind 0
 * builds it.
 */
internal class ChatFeatureBlock(
    private val block: ChatFeatureGraphFactory,
) : TenApiComponent<
    ChatRepositoryComponent,
    ProfileRepositoryComponent,
    NotificationComponent,
    ReactionComponent,
    AppComponent,
    ChestDependencies,
    MainComponent,
    ScreenComponent,
    ChatDomainComponent,
    RateDependencies,
    ChatFeatureDependencies
>(
    chatComponentHolder.getComponent() as BaseComponent,
    ProfileRepositoryComponentHolder.getComponent(),
    NotificationComponentHolder.get(),
    ReactionStoreProvider.getComponent(),
    AnalyticsComponentProvider.component,
    ChestComponents.chestComponent.getComponent() as BaseComponent,
    PriceComponentHolder.componentFactory.getComponent(),
    ScreenComponentHolder.factory.getComponent() as BaseComponent,
    chatDomainComponentHolder.getComponent() as BaseComponent,
    RateComponentHolder.factory.getComponent() as BaseComponent,
) {
    // Returns the instance the class was built with on every call; no new factory is made.
    override fun factory() = block
}
