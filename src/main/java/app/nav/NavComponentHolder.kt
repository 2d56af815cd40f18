/*
 * Shared LazyComponentHolder that takes NavComponent dependencies and an InteractiveFragmentView,
 * and is built by ChestComponentBuilder with argument 1.
 */
package app.nav

import app.chest.di.ChestComponentBuilder
import app.component.LazyComponentHolder
import interactive.InteractiveFragmentView

object NavComponentHolder {
    val factory = LazyComponentHolder<Any, NavComponent, InteractiveFragmentView>(ChestComponentBuilder(1))
}
