/*
 * Exposes a shared LazyComponentHolder wired to ChatComponentBuilder for producing chat
 * components.
 */
package app.chat.component

import app.component.LazyComponentHolder

object ChatComponentHolder {
    val factory = LazyComponentHolder<ChatDependencies,ChatParentDependencies,ChatComponent>(ChatComponentBuilder())
}
