package ui.registry

import app.component.LazyComponentHolder
import ui.recoveryinfo.ChoiceFunction

object Registry2 {

    /**
     * A single holder shared by all callers, since Registry2 is an object.
     */
    val registry = LazyComponentHolder<ItemProvider, TypedKey, Any>(ChoiceFunction(1))

    // The component, built on first use (see LazyComponentHolder).
    fun get() = registry.getComponent()
}
