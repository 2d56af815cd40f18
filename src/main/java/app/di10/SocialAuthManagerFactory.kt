/*
 * Builds a SocialAuthManagerImpl from the Android Context registered in the calling Koin scope,
 * and each invocation constructs a new manager.
 */
package app.di10

import android.content.Context
import com.vellazo.dating.chat.to.meet.authorization.presentation.manager.SocialAuthManagerImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class SocialAuthManagerFactory : (Scope, ParametersHolder) -> SocialAuthManagerImpl {
    override fun invoke(scope: Scope, context: ParametersHolder): SocialAuthManagerImpl =
        SocialAuthManagerImpl(
            scope.get(Context::class, null, null),
        )
}
