package app.config.component

import app.component.LazyComponentHolder
import app.di.factories.DependencyInitializer

object ScreenFactoryHolder {
    @JvmField
    val factory = LazyComponentHolder<ViewModelHost, ScreenState, Any>(
        DependencyInitializer(3)
    )

    // The component, built on first use (see LazyComponentHolder).
    fun get(): ViewModelHost = factory.getComponent() as ViewModelHost
}

/** The wiring's name for this holder. */
typealias ViewModelHostHolder = ScreenFactoryHolder
