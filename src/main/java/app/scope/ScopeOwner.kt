package app.scope

import scopecontainer.KoinScope

/**
 * Implementers expose the scope container they hold through scopeHolder.
 */
interface ScopeOwner {
    val scopeHolder: KoinScope
}
