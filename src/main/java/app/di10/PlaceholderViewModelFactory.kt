package app.di10

import org.koin.core.scope.Scope
import parameter.ScopeContext
import ui.recoveryinfo.RecoveryInfoViewModel

class PlaceholderViewModelFactory : (Scope, ScopeContext) -> RecoveryInfoViewModel {
    /**
     * Builds the recovery info view model with no dependencies. Scope and context are ignored.
     */
    override fun invoke(scope: Scope, context: ScopeContext): RecoveryInfoViewModel = RecoveryInfoViewModel()
}
