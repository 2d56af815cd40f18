package hot.di2

import app.component.LazyComponentHolder

object HotComponentHolder {
    /**
     * Components handed out by this holder are created by HotFactory from HotDependencies.
     */
    val factory = LazyComponentHolder<HotComponent, HotDependencies, Any>(
        HotFactory(0)
    )

    // The component, built on first use (see LazyComponentHolder).
    fun get(): HotComponent = factory.getComponent() as HotComponent
}
