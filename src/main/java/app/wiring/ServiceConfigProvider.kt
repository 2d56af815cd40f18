package app.wiring

import app.component.BaseNetworkComponent
import app.component.ComponentScope
import app.config.component.ScreenState
import com.vellazo.dating.chat.to.meet.App

/**
 * The dependencies of the memory-cache component (ScreenFactoryHolder); ScreenState asks for nothing beyond the
 * scope. app.chatui.DispatchFunction kind 3 builds it.
 */
class ServiceConfigProvider(
    val app: App,
    override val dependencies: ComponentScope<out BaseNetworkComponent>,
) : ScreenState
