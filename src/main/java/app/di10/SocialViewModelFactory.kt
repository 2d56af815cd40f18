/*
 * Builds a SocialViewModel from five scope lookups: the login-by-token use case, a Logger2, the
 * social sign-out use case, an intent provider and the social auth use case.
 */
package app.di10

import app.analytics.Logger2
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.LoginByTokenUseCase
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.SignOutSocialUseCase
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.social.SocialViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.profile.IntentProvider
import app.usecase.ages.SocialAuthUseCase

class SocialViewModelFactory : (Scope, ParametersHolder) -> SocialViewModel {
    /**
     * The request parameters are ignored, and if any of the five types has no definition in the
     * scope, construction fails.
     */
    override fun invoke(scope: Scope, context: ParametersHolder): SocialViewModel =
        SocialViewModel(
            scope.get(LoginByTokenUseCase::class, null, null),
            scope.get(Logger2::class, null, null),
            scope.get(SignOutSocialUseCase::class, null, null),
            scope.get(IntentProvider::class, null, null),
            scope.get(SocialAuthUseCase::class, null, null),
        )
}
