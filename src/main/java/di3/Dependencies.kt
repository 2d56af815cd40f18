package di3

import app.chest.di.ChestComponentBuilder
import app.component.LazyComponentHolder

object Dependencies {

    /**
     * The prices component: ChestComponentBuilder's network graph (any id other than 0 to 2) builds
     * it from the preferences, Retrofit and context of these dependencies.
     */
    val componentFactory = LazyComponentHolder<MainComponent, NetworkComponent, MainComponent>(ChestComponentBuilder(3))

    // The component, built on first use (see LazyComponentHolder).
    fun get() = componentFactory.getComponent()
}
