/*
 * Passes moduleFactory to a LazyComponentHolder typed with the screen dependency interfaces.
 */
package screen

import app.component.LazyComponentHolder

internal object ScreenComponent {
    val factory = LazyComponentHolder<ScreenDependencies, AppDependencies, Any>(moduleFactory)
}
