package app.di10

import app.analytics.Logger2
import com.vellazo.dating.chat.to.meet.authorization.domain.model.SignUpData
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.SignUpUseCase
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.password.PasswordViewModel
import org.koin.core.scope.Scope
import parameter.ScopeContext
import app.profile.IntentProvider

class PasswordViewModelFactory : (Scope, ScopeContext) -> PasswordViewModel {
    override fun invoke(scope: Scope, context: ScopeContext): PasswordViewModel {
        // As on the email screen, the sign-up data must arrive as parameter 0 of the context. The
        // other three dependencies come from the scope.
        val signUpData: SignUpData = context.get(0, SignUpData::class)
        return PasswordViewModel(
            signUpData,
            scope.a(null, SignUpUseCase::class, null),
            scope.a(null, IntentProvider::class, null),
            scope.a(null, Logger2::class, null),
        )
    }
}
