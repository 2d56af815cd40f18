/*
 * Builds ChatFeatureImpl from four untyped arguments, taken in the order scope, item provider,
 * chat component and config component.
 */
package app.wiring

import chat.di.ChatComponent
import chatui.ChatDependencies
import app.component.ComponentScope
import app.di2.ConfigComponent
import ui.registry.ItemProvider

class ChatFeatureFactory :
    Function4<Any?, Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // For the generic ComponentScope cast, only the raw class is checked at runtime, because
        // its type argument is erased.
        return ChatFeatureImpl(
            dependencies = p1 as ComponentScope<ChatDependencies>,
            profileChangeData = p2 as ItemProvider,
            chatRepository = p3 as ChatComponent,
            config = p4 as ConfigComponent,
        )
    }
}
