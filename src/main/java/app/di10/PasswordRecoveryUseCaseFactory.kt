/*
 * Koin definition that builds a new password recovery use case on each call. The profile updater
 * comes first and the analytics logger second. Parameters are unused.
 */
package app.di10

import app.analytics.Logger2
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.PasswordRecoveryUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import profile.remote.ProfileUpdater

class PasswordRecoveryUseCaseFactory : (Scope, ParametersHolder) -> PasswordRecoveryUseCase {
    override fun invoke(scope: Scope, context: ParametersHolder): PasswordRecoveryUseCase =
        PasswordRecoveryUseCase(
            scope.get(ProfileUpdater::class, null, null),
            scope.get(Logger2::class, null, null),
        )
}
