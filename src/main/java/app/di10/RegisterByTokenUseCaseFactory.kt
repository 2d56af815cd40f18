/*
 * Builds a RegisterByTokenUseCase from three scope lookups: a profile updater, an auth session
 * source and an auth repository.
 */
package app.di10

import app.auth2.AuthRepository
import app.auth2.AuthSessionSource
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.RegisterByTokenUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import profile.remote.ProfileUpdater

class RegisterByTokenUseCaseFactory :
    (Scope, ParametersHolder) -> RegisterByTokenUseCase {
    /**
     * The lookups run in constructor argument order, and the request parameters are not read.
     */
    override fun invoke(scope: Scope, context: ParametersHolder): RegisterByTokenUseCase =
        RegisterByTokenUseCase(
            scope.get(ProfileUpdater::class, null, null),
            scope.get(AuthSessionSource::class, null, null),
            scope.get(AuthRepository::class, null, null),
        )
}
