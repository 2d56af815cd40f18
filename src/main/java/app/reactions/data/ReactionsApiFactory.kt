/*
 * Shares one LazyComponentHolder for reactions, created with ComponentInitializer(1) rather than a
 * dedicated builder.
 */
package app.reactions.data

import account.di.ComponentInitializer
import app.component.LazyComponentHolder

object ReactionsApiFactory {
    val factory = LazyComponentHolder<ReactionsComponent,ApiComponent,Any>(
        ComponentInitializer(1)
    )

}
