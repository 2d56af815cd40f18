package app.wiring

import app.component.BaseComponent
import app.component.ComponentScope
import app.util.AppScopes
import deeplink.di.DeepLinkDependencies
import app.deeplink.handler.DeepLinkHandlerDependencies
import com.vellazo.dating.chat.to.meet.App

/**
 * sessionAdapter and settingsAdapter are created once per instance. The other members are read on
 * each access.
 */
class ProfileDependenciesImpl(
    private val app: App,
    private val dependencies: ComponentScope<out BaseComponent>,
    private val deepLinkApi: DeepLinkDependencies
) : DeepLinkHandlerDependencies {
    override val sessionAdapter = SessionStateProvider3(app)
    override val settingsAdapter = SettingsAdapter2()
    override val localeController get() = app.languageManager
    override val deepLink get() = deepLinkApi.deepLinkManager
    override val profileTextBuilder get() = app.imageManager
    override val context get() = app.applicationContext
    /**
     * Shared AppScopes.defaultScope, so coroutines outlive this object.
     */
    override val scope get() = AppScopes.defaultScope
    override val notifications get() = app.chatComponent.chatRepository
}
