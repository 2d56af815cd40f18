/*
 * Koin definition for the age screen. Each call makes a new view model that combines two values
 * from the calling fragment's navigation arguments with eight services resolved from the scope.
 */
package app.di10

import app.analytics.Logger2
import app.profile.IntentProvider
import app.profile.RemoteRequests
import app.settings.SettingsStore
import app.usecase.ages.AgeVerificationUseCase
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.RegisterByTokenUseCase
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.SignInUseCase
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.SignUpUseCase
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.age.AgeFragment
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.age.AgeViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Koin passes the scope to resolve from and the parameters the caller supplied to the definition.
 */
internal class AgeViewModelFactory : (Scope, ParametersHolder) -> AgeViewModel {
    /**
     * Parameter 0 is the age fragment; the sign-up data and the social flag come from its
     * arguments, everything else from the scope.
     */
    override fun invoke(scope: Scope, context: ParametersHolder): AgeViewModel {
        // The caller must pass the fragment itself as the first parameter, and its navArgs must
        // already be set.
        val fragment: AgeFragment = context.elementAt(0, AgeFragment::class)
        // Arguments are positional and must follow AgeViewModel's constructor order. Each
        // scope.get uses no qualifier and no parameters, so a missing definition fails when the
        // view model is created.
        return AgeViewModel(
            fragment.navArgs.signUpData,
            fragment.navArgs.isSocialAuth,
            scope.get(AgeVerificationUseCase::class, null, null),
            scope.get(Logger2::class, null, null),
            scope.get(IntentProvider::class, null, null),
            scope.get(RegisterByTokenUseCase::class, null, null),
            scope.get(SignUpUseCase::class, null, null),
            scope.get(SignInUseCase::class, null, null),
            scope.get(SettingsStore::class, null, null),
            scope.get(RemoteRequests::class, null, null),
        )
    }
}
