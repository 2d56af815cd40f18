/*
 * Holds a single LazyComponentHolder, typed over AppComponent and ComplaintView, that is
 * constructed with DependencyInitializer(1).
 */
package app.injection

import app.component.LazyComponentHolder
import app.di.factories.DependencyInitializer
import complaint.view.ComplaintView

object ConfigHolder {
    val factory: LazyComponentHolder<Any, AppComponent, ComplaintView> =
        LazyComponentHolder(DependencyInitializer(1))
}
