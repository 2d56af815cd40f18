package app.di10

import agreement.AgreementViewModel
import org.koin.core.scope.Scope
import parameter.ScopeContext

class NoArgViewModelFactory : (Scope, ScopeContext) -> AgreementViewModel {
    /**
     * The agreement view model takes no arguments, so each call builds a fresh one.
     */
    override fun invoke(scope: Scope, context: ScopeContext): AgreementViewModel = AgreementViewModel()
}
