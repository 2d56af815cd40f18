package app.di6

import app.chat.di4.ChatInjector
import app.component.LazyComponentHolder

internal object AppDependencies {
    /**
     * Uses kind 0, so the holder's AppComponent input produces a ChatComponent.
     */
    val factory: LazyComponentHolder<Any, AppComponent, ChatInjector> =
        LazyComponentHolder(DependencyFactory(0))

    // The component, built on first use (see LazyComponentHolder).
    fun get() = factory.getComponent()
}
