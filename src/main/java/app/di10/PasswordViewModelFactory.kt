/*
 * Creates a PasswordViewModel that joins caller-supplied sign-up data with a sign-up use case, an
 * intent provider and a Logger2 taken from the Koin scope.
 */
package app.di10

import app.analytics.Logger2
import com.vellazo.dating.chat.to.meet.authorization.domain.model.SignUpData
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.SignUpUseCase
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.password.PasswordViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.profile.IntentProvider

internal class PasswordViewModelFactory : (Scope, ParametersHolder) -> PasswordViewModel {
    override fun invoke(scope: Scope, context: ParametersHolder): PasswordViewModel {
        // Only the first request parameter is read, and it must be SignUpData or the lookup fails.
        val signUpData: SignUpData = context.elementAt(0, SignUpData::class)
        return PasswordViewModel(
            signUpData,
            scope.get(SignUpUseCase::class, null, null),
            scope.get(IntentProvider::class, null, null),
            scope.get(Logger2::class, null, null),
        )
    }
}
