/*
 * Koin definition that builds a new sign-in use case on each call from the scope's profile
 * updater, logger and auth session source; parameters are unused.
 */
package app.di10

import app.analytics.Logger2
import app.auth2.AuthSessionSource
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.SignInUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import profile.remote.ProfileUpdater

class SignInUseCaseFactory : (Scope, ParametersHolder) -> SignInUseCase {
    override fun invoke(scope: Scope, context: ParametersHolder): SignInUseCase =
        SignInUseCase(
            scope.get(ProfileUpdater::class, null, null),
            scope.get(Logger2::class, null, null),
            scope.get(AuthSessionSource::class, null, null),
        )
}
