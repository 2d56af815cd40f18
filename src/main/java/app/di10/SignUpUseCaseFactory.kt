/*
 * Koin definition that builds a new sign-up use case on each call. Like sign-in, it takes the
 * updater, the logger and the auth session source, plus an Identifiable placed third.
 */
package app.di10

import app.analytics.Logger2
import app.auth2.AuthSessionSource
import app.profile.Identifiable
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.SignUpUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import profile.remote.ProfileUpdater

class SignUpUseCaseFactory : (Scope, ParametersHolder) -> SignUpUseCase {
    override fun invoke(scope: Scope, context: ParametersHolder): SignUpUseCase =
        SignUpUseCase(
            scope.get(ProfileUpdater::class, null, null),
            scope.get(Logger2::class, null, null),
            scope.get(Identifiable::class, null, null),
            scope.get(AuthSessionSource::class, null, null),
        )
}
