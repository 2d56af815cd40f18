/*
 * Exposes a LazyComponentHolder whose lambda builds a ProfileDiComponentImpl from the argument it
 * is passed.
 */
package contract

import app.component.LazyComponentHolder
import profile.di.ProfileDiComponent
import profile.di.ProfileDiComponentImpl

object ProfileFactory {

    val factory = LazyComponentHolder<Any, ProfileComponent, ProfileDiComponent> {
        ProfileDiComponentImpl(it)
    }

}
