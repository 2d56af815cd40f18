package app.di10

import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.SignOutSocialUseCase
import org.koin.core.scope.Scope
import parameter.ScopeContext
import profile.remote.SuspendTask

class SocialAuthUseCaseFactory : (Scope, ScopeContext) -> SignOutSocialUseCase {
    /**
     * Builds the sign-out social use case. Its only dependency is a suspend task from the scope.
     */
    override fun invoke(scope: Scope, context: ScopeContext): SignOutSocialUseCase =
        SignOutSocialUseCase(
            scope.a(null, SuspendTask::class, null),
        )
}
