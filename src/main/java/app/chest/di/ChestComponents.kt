package app.chest.di

import app.component.LazyComponentHolder

object ChestComponents {
    /**
     * Uses builder id 0, so the holder must pass ChestAppDependencies to invoke.
     */
    val chestComponent = LazyComponentHolder<ChestDependencies, ChestAppDependencies, ChestInjector>(ChestComponentBuilder(0))

    // The component, built on first use (see LazyComponentHolder).
    fun get() = chestComponent.getComponent()
}
