/*
 * Adds a required Koin Scope to ScopeOwner's redirected Koin container.
 */
package app.scope

import org.koin.core.component.KoinScopeComponent
import org.koin.core.scope.Scope

interface ScopedOwner : ScopeOwner, KoinScopeComponent {
    override val scope: Scope
}
