/*
 * Provides screen AppDependencies by combining App managers, the deep-link component's chat deep
 * link and the app's default coroutine scope.
 */
package app.wiring

import app.component.BaseNetworkComponent
import app.component.ComponentScope
import app.util.AppScopes
import deeplink.di.DeepLinkDependencies
import screen.AppDependencies
import com.vellazo.dating.chat.to.meet.App

/**
 * notifications and analytics are created once per instance. The other members are read on
 * each access.
 */
class ProfileDependenciesImpl(
    private val app: App,
    override val dependencies: ComponentScope<out BaseNetworkComponent>,
    private val deepLinkApi: DeepLinkDependencies
) : AppDependencies {
    override val notifications = SessionStateProvider3(app)
    override val analytics = MainIntentFactory()
    override val preferences get() = app.languageManager
    override val localData get() = deepLinkApi.getChatDeepLink()
    override val imageLoader get() = app.imageManager
    override val context get() = app.applicationContext
    /**
     * Returns the shared AppScopes.defaultScope rather than a scope created here, so work launched
     * on it is not bound to this instance.
     */
    override val scope get() = AppScopes.defaultScope
    /**
     * Goes through app.chatComponent at each access, so it follows whichever chat component App
     * holds at that moment.
     */
    override val network get() = app.chatComponent.chatRepository
}
