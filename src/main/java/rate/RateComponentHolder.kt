/*
 * Holds a LazyComponentHolder whose lambda builds RateComponentImp from its argument.
 */
package rate

import app.component.LazyComponentHolder

object RateComponentHolder {
    val factory = LazyComponentHolder<RateDependencies, RateDependencyProvider, RateComponent> { RateComponentImp(it) }
}
