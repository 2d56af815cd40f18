package app.di10

import app.auth2.AuthRepository
import app.auth2.AuthSessionSource
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.RegisterByTokenUseCase
import org.koin.core.scope.Scope
import parameter.ScopeContext
import profile.remote.ProfileUpdater

class RegisterByTokenUseCaseFactory :
    (Scope, ScopeContext) -> RegisterByTokenUseCase {
    /**
     * Same argument order as the login-by-token use case: profile updater, session source, then
     * auth repository. Nothing is read from the context.
     */
    override fun invoke(scope: Scope, context: ScopeContext): RegisterByTokenUseCase =
        RegisterByTokenUseCase(
            scope.a(null, ProfileUpdater::class, null),
            scope.a(null, AuthSessionSource::class, null),
            scope.a(null, AuthRepository::class, null),
        )
}
