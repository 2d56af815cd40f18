package app.config.component

import app.component.LazyComponentHolder
import app.di.factories.DependencyInitializer

object ScreenFactoryHolder {
    @JvmField
    val factory = LazyComponentHolder<ViewModelHost, ScreenState, Any>(
        DependencyInitializer(3)
    )
}
