package app.di7

import app.component.LazyComponentHolder
import app.wiring.ComponentFactory

object ComponentHolder {

    /**
     * As this is an object, one holder and one component factory serve the whole process.
     */
    private val componentHolder = LazyComponentHolder(
        componentFactory = ComponentFactory()
    )

    fun getComponent(): AppComponent {
        return componentHolder.getComponent()
    }
}
