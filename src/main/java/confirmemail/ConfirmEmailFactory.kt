/*
 * Keeps one LazyComponentHolder for the confirm-email component in a singleton object, so every
 * caller shares the same holder.
 */
package confirmemail

import app.component.LazyComponentHolder
import app.di.factories.DependencyInitializer

object ConfirmEmailFactory {
    val factory = LazyComponentHolder<app.confirmemail.di.ConfirmEmailComponent, ConfirmEmailComponent, app.confirmemail.di.ConfirmEmailComponent>(
        DependencyInitializer(2)
    )
}
