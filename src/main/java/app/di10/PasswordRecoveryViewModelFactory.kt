/*
 * Builds a PasswordRecoveryViewModel from a recovery use case and a Logger2, both resolved from
 * the calling Koin scope.
 */
package app.di10

import app.analytics.Logger2
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.PasswordRecoveryUseCase
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.recovery.PasswordRecoveryViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class PasswordRecoveryViewModelFactory : (Scope, ParametersHolder) -> PasswordRecoveryViewModel {
    /**
     * No request parameters are read, so the view model depends only on scope definitions.
     */
    override fun invoke(scope: Scope, context: ParametersHolder): PasswordRecoveryViewModel =
        PasswordRecoveryViewModel(
            scope.get(PasswordRecoveryUseCase::class, null, null),
            scope.get(Logger2::class, null, null),
        )
}
