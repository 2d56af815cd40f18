/*
 * Process-wide object that holds one LazyComponentHolder typed over SessionComponent and
 * AppComponent.
 */
package app.network

import app.analytics.DependencyFactory
import app.component.LazyComponentHolder

object PresenterFactoryHolder {
    val presenterFactory = LazyComponentHolder<SessionComponent, AppComponent, Any>(DependencyFactory(2))
}
