/*
 * Holds one shared LazyComponentHolder typed over ScreenDependencies and HotDialogListener, built
 * with DependencyFactory(1).
 */
package app.hot.di

import app.component.LazyComponentHolder
import app.di.component.DependencyFactory

object DialogsFactory {
    @JvmField
    val factory = LazyComponentHolder<Any, ScreenDependencies, HotDialogListener>(
        DependencyFactory(1)
    )
}
