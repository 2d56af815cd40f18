package app.di10

import android.content.Context
import com.vellazo.dating.chat.to.meet.authorization.presentation.manager.SocialAuthManagerImpl
import org.koin.core.scope.Scope
import parameter.ScopeContext

class SocialAuthManagerFactory : (Scope, ScopeContext) -> SocialAuthManagerImpl {
    /**
     * The manager gets the Android Context from the scope. Nothing is read from the scope context.
     */
    override fun invoke(scope: Scope, context: ScopeContext): SocialAuthManagerImpl =
        SocialAuthManagerImpl(
            scope.a(null, Context::class, null),
        )
}
