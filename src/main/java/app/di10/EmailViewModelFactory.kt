package app.di10

import app.analytics.Logger2
import com.vellazo.dating.chat.to.meet.authorization.domain.model.SignUpData
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.email.EmailViewModel
import org.koin.core.scope.Scope
import parameter.ScopeContext

class EmailViewModelFactory : (Scope, ScopeContext) -> EmailViewModel {
    override fun invoke(scope: Scope, context: ScopeContext): EmailViewModel {
        // Callers must pass the sign-up data as parameter 0. The logger comes from the scope.
        val signUpData: SignUpData = context.get(0, SignUpData::class)
        return EmailViewModel(
            signUpData,
            scope.a(null, Logger2::class, null),
        )
    }
}
