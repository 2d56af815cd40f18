/*
 * Contract for any holder that hands out a Koin Scope.
 */
package scope

import org.koin.core.scope.Scope

interface ScopeHolder {
    fun getScope(): Scope
}
