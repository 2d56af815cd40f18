/*
 * Supplies a new RecoveryInfoViewModel on every call, needing nothing from the scope or the
 * request parameters.
 */
package app.di10

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import ui.recoveryinfo.RecoveryInfoViewModel

class PlaceholderViewModelFactory : (Scope, ParametersHolder) -> RecoveryInfoViewModel {
    override fun invoke(scope: Scope, context: ParametersHolder): RecoveryInfoViewModel = RecoveryInfoViewModel()
}
