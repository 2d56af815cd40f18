/*
 * Holds the account component, built lazily by ComponentInitializer in its account mode.
 */
package account.di

import app.component.LazyComponentHolder

object AccountComponentHolder {
    val factory = LazyComponentHolder<Any, AccountDependencies, AccountComponent>(
    ComponentInitializer(0)
)
}
