package app.di10

import agreement.base.AgreementBaseFragment
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class NoArgViewModelFactory : (Scope, ParametersHolder) -> AgreementBaseFragment {
    /**
     * The authorization activity's view model takes no arguments, so each call builds a fresh one.
     */
    override fun invoke(scope: Scope, context: ParametersHolder): AgreementBaseFragment = AgreementBaseFragment()
}
