/*
 * Single shared holder whose factory lambda builds an AppKoinComponent from the argument it
 * receives.
 */
package app.di3

import app.component.LazyComponentHolder
import app.di5.AppKoinComponent
import app.di5.KoinHolder

object Injection {

    val factory = LazyComponentHolder<AppDependencies, NetworkDependencies, KoinHolder> { AppKoinComponent(it) }
}
