package app.scope

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/**
 * Implementers expose the scope container they hold through scopeHolder; Koin lookups made for
 * them (getKoin(), by viewModel()) go to that container.
 */
interface ScopeOwner : KoinComponent {
    val scopeHolder: Koin

    override fun getKoin(): Koin = scopeHolder
}
