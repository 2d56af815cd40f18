/*
 * Satisfies DeepLinkFeatures by holding the given scope and returning, on each call, the App's
 * chat screen provider and the screen component's settings repository.
 */
package app.wiring

import app.component.ComponentScope
import app.component.BaseNetworkComponent
import deeplink.di.DeepLinkFeatures
import com.vellazo.dating.chat.to.meet.App

class ChatScreenAdapter(
    private val app: App,
    override val dependencies: ComponentScope<out BaseNetworkComponent>
) : DeepLinkFeatures {
    override fun getDeepLinkResults() = app.chatScreenProvider
    override fun getDeepLinkHandler() = app.screenComponent.getSettingsRepository()
}
