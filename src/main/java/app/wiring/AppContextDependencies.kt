package app.wiring

import app.chat.component.ChatParentDependencies
import app.component.BaseNetworkComponent
import app.component.ComponentScope
import app.domain.contracts.ProfileTextBuilder
import com.vellazo.dating.chat.to.meet.App

/**
 * The dependencies of app.chat.component.ChatComponentHolder's component: the app's photo URL builder, read on
 * every call. app.ui.adapter2.BranchActionHandler kind 3 builds it.
 */
class AppContextDependencies(
    val app: App,
    override val dependencies: ComponentScope<out BaseNetworkComponent>,
) : ChatParentDependencies {
    override fun getProfileRepository(): ProfileTextBuilder = app.imageManager
}
