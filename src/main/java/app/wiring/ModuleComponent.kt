package app.wiring

import app.component.BaseNetworkComponent
import app.component.ComponentScope
import app.reaction.ReactionDependencies
import app.settings.SettingsStore
import com.vellazo.dating.chat.to.meet.App

/**
 * The dependencies of the money-reaction component (ReactionStoreProvider): the app's settings store, read on
 * every call. app.chatui.MultiActionLambda kind 2 builds it; BlockProvider is its definition.
 */
class ModuleComponent(
    val app: App,
    override val dependencies: ComponentScope<out BaseNetworkComponent>,
) : ReactionDependencies {
    override fun getDataSource(): SettingsStore = app.settingStore
}
