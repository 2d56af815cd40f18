package app.scope

import org.koin.core.scope.a_2

/**
 * Adds a scope value alongside the inherited scopeHolder.
 */
interface ScopedOwner : ScopeOwner {
    val scope: a_2
}
