/*
 * Builds a SocialAuthUseCase around the AuthRepository resolved from the calling Koin scope; each
 * call makes a new use case, and the request parameters go unused.
 */
package app.di10

import app.auth2.AuthRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.usecase.ages.SocialAuthUseCase

class ProfileWrapperFactory : (Scope, ParametersHolder) -> SocialAuthUseCase {
    override fun invoke(scope: Scope, context: ParametersHolder): SocialAuthUseCase =
        SocialAuthUseCase(
            scope.get(AuthRepository::class, null, null),
        )
}
