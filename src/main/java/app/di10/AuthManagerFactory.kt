/*
 * Builds an AuthManagerImpl from five services resolved out of the Koin scope it is invoked with.
 */
package app.di10

import app.auth2.AuthRepository
import com.vellazo.dating.chat.to.meet.authorization.presentation.manager.AuthManagerImpl
import app.locale.LocaleController
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.profile.AwaitableAction
import app.profile.RemoteRequests
import app.settings.SettingsStore

class AuthManagerFactory : (Scope, ParametersHolder) -> AuthManagerImpl {
    /**
     * The request parameters are ignored; the five lookups use no qualifier and run in argument
     * order, and a missing definition makes construction fail.
     */
    override fun invoke(scope: Scope, context: ParametersHolder): AuthManagerImpl =
        AuthManagerImpl(
            scope.get(LocaleController::class, null, null),
            scope.get(RemoteRequests::class, null, null),
            scope.get(AwaitableAction::class, null, null),
            scope.get(SettingsStore::class, null, null),
            scope.get(AuthRepository::class, null, null),
        )
}
