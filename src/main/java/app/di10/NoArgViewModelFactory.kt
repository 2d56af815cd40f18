package app.di10

import agreement.AgreementViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class NoArgViewModelFactory : (Scope, ParametersHolder) -> AgreementViewModel {
    /**
     * The agreement view model takes no arguments, so each call builds a fresh one.
     */
    override fun invoke(scope: Scope, context: ParametersHolder): AgreementViewModel = AgreementViewModel()
}
