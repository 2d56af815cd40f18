/*
 * Builds a SignOutSocialUseCase from the SuspendTask registered in the calling Koin scope, and
 * each invocation constructs a new use case.
 */
package app.di10

import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.SignOutSocialUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import profile.remote.SuspendTask

class SocialAuthUseCaseFactory : (Scope, ParametersHolder) -> SignOutSocialUseCase {
    override fun invoke(scope: Scope, context: ParametersHolder): SignOutSocialUseCase =
        SignOutSocialUseCase(
            scope.get(SuspendTask::class, null, null),
        )
}
