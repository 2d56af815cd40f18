/*
 * Keeps one process-wide LazyComponentHolder built with ComponentFactory; getComponent and get
 * both return the AppComponent that holder supplies.
 */
package app.di7

import app.component.LazyComponentHolder

object ComponentHolder {

    val componentHolder = LazyComponentHolder<AppComponent, NetworkComponent, AppComponent>(
        componentFactory = ComponentFactory()
    )

    fun getComponent(): AppComponent {
        return componentHolder.getComponent()
    }

    fun get(): AppComponent = getComponent()
}
