/*
 * Declares the chat component. Its three APIs are taken from Registry2, ChatModule and
 * DependencyGraph at construction and cast to their expected types, and ChatFeatureFactory is
 * returned as its factory.
 */
package app.wiring

import chat.di.ChatComponent
import chat.di.ChatModule
import chatui.ChatDependencies
import app.component.ComponentScope
import app.component.ThreeApiComponent
import app.di2.ConfigComponent
import app.di2.DependencyGraph
import ui.registry.ItemProvider
import ui.registry.Registry2

@Suppress("UNCHECKED_CAST")
class ChatFeatureDefinition(
    private val block: ChatFeatureFactory,
) : ThreeApiComponent<ItemProvider, ChatComponent, ConfigComponent, ChatDependencies>(
    api1 = Registry2.get() as ItemProvider,
    api2 = ChatModule.get() as ChatComponent,
    api3 = DependencyGraph.get() as ConfigComponent,
) {
    override fun factory() = block
}
