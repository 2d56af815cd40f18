package app.di10

import app.analytics.Logger2
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.LoginByTokenUseCase
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.SignOutSocialUseCase
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.social.SocialViewModel
import org.koin.core.scope.Scope
import parameter.ScopeContext
import app.profile.IntentProvider
import app.usecase.ages.SocialAuthUseCase

class SocialViewModelFactory : (Scope, ScopeContext) -> SocialViewModel {
    /**
     * Five positional dependencies: login-by-token, logger, sign-out, intent provider and social
     * auth. Keep this order in step with the SocialViewModel constructor.
     */
    override fun invoke(scope: Scope, context: ScopeContext): SocialViewModel =
        SocialViewModel(
            scope.a(null, LoginByTokenUseCase::class, null),
            scope.a(null, Logger2::class, null),
            scope.a(null, SignOutSocialUseCase::class, null),
            scope.a(null, IntentProvider::class, null),
            scope.a(null, SocialAuthUseCase::class, null),
        )
}
