package di3

import app.chest.di.ChestComponentBuilder
import app.component.LazyComponentHolder

object Dependencies {

    /**
     * ChestComponentBuilder's network graph (any id past 2) builds the component from NetworkComponent.
     */
    val componentFactory = LazyComponentHolder<MainComponent, NetworkComponent, Any>(ChestComponentBuilder(3))

    // The component, built on first use (see LazyComponentHolder).
    fun get() = componentFactory.getComponent()
}
