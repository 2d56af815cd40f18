/*
 * Serves two Koin definitions from one factory type: the kind fixed at construction decides
 * whether a call builds a LoginByTokenUseCase or an AuthorizationRepositoryImp from scope lookups,
 * and the request parameters are never read.
 */
package app.di10

import app.account.AccountRemoteSource
import app.auth2.AuthRepository
import app.auth2.AuthSessionSource
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.LoginByTokenUseCase
import com.vellazo.dating.chat.to.meet.authorization.repository.AuthorizationRepositoryImp
import cookie.CookieStore
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import profile.remote.ProfileUpdater

// kind 0 builds the login-by-token use case, any other value the authorization repository.
class AuthUseCaseRepositoryFactory(
    val kind: Int,
) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, context: ParametersHolder): Any? {
        // Any kind other than 0, negative ones included, falls to the repository branch.
        return when (kind) {
            0 -> {
                // The lookups run in the order updater, repository, session source, but the
                // constructor below takes the session source before the repository, so named
                // locals keep the two apart.
                val profileUpdater: ProfileUpdater = scope.get(ProfileUpdater::class, null, null)
                val authRepository: AuthRepository = scope.get(AuthRepository::class, null, null)
                val authSessionSource: AuthSessionSource = scope.get(AuthSessionSource::class, null, null)
                LoginByTokenUseCase(
                    profileUpdater,
                    authSessionSource,
                    authRepository,
                )
            }
            else -> AuthorizationRepositoryImp(
                scope.get(AccountRemoteSource::class, null, null),
                scope.get(CookieStore::class, null, null),
            )
        }
    }
}
