/*
 * Keeps one process-wide holder built with ConfigInitializer(1), and get() returns the
 * UserEditNavigator that holder's getComponent yields.
 */
package app.feature

import app.component.LazyComponentHolder
import app.state.ConfigInitializer
import presentation.nav.UserEditNavigator

object FeatureComponentHolder {
    @JvmField
    val holder: LazyComponentHolder<Any,
            AppComponent, UserEditNavigator> =
        LazyComponentHolder(ConfigInitializer(1))

    @JvmStatic
    fun get(): UserEditNavigator = holder.getComponent()
}
