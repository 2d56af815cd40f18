package app.di10

import app.auth2.AuthRepository
import org.koin.core.scope.Scope
import parameter.ScopeContext
import app.usecase.ages.SocialAuthUseCase

class ProfileWrapperFactory : (Scope, ScopeContext) -> SocialAuthUseCase {
    /**
     * Builds the social auth use case, which needs only the auth repository.
     */
    override fun invoke(scope: Scope, context: ScopeContext): SocialAuthUseCase =
        SocialAuthUseCase(
            scope.a(null, AuthRepository::class, null),
        )
}
