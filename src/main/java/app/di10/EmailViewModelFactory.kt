/*
 * Creates an EmailViewModel from sign-up data passed by the caller plus a Logger2 from the scope.
 */
package app.di10

import app.analytics.Logger2
import com.vellazo.dating.chat.to.meet.authorization.domain.model.SignUpData
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.email.EmailViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class EmailViewModelFactory : (Scope, ParametersHolder) -> EmailViewModel {
    override fun invoke(scope: Scope, context: ParametersHolder): EmailViewModel {
        // The caller must pass SignUpData as the first request parameter, otherwise this lookup
        // fails.
        val signUpData: SignUpData = context.elementAt(0, SignUpData::class)
        return EmailViewModel(
            signUpData,
            scope.get(Logger2::class, null, null),
        )
    }
}
