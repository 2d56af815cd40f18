package app.di10

import app.auth2.AuthRepository
import com.vellazo.dating.chat.to.meet.authorization.presentation.manager.AuthManagerImpl
import app.locale.LocaleController
import org.koin.core.scope.Scope
import parameter.ScopeContext
import app.profile.AwaitableAction
import app.profile.RemoteRequests
import app.settings.SettingsStore

class AuthManagerFactory : (Scope, ScopeContext) -> AuthManagerImpl {
    /**
     * The arguments are positional: locale, remote requests, awaitable action, settings, then
     * repository. Any change to the lookups must follow the constructor order.
     */
    override fun invoke(scope: Scope, context: ScopeContext): AuthManagerImpl =
        AuthManagerImpl(
            scope.a(null, LocaleController::class, null),
            scope.a(null, RemoteRequests::class, null),
            scope.a(null, AwaitableAction::class, null),
            scope.a(null, SettingsStore::class, null),
            scope.a(null, AuthRepository::class, null),
        )
}
