package di2

import app.ads.ServiceFactory
import app.component.LazyComponentHolder

object AppComponentHolder {

    @JvmField
    val factory = LazyComponentHolder<ScreenComponent, AppComponent, Any>(
        ServiceFactory(2)
    )

    // The component, built on first use (see LazyComponentHolder).
    fun get() = factory.getComponent()
}
