package app.di10

import app.analytics.Logger2
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.gender.GenderViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class GenderViewModelFactory : (Scope, ParametersHolder) -> GenderViewModel {
    // Callers pass the short-dots flag (social sign-up) as parameter 0; the logger comes from the
    // scope.
    override fun invoke(scope: Scope, context: ParametersHolder): GenderViewModel =
        GenderViewModel(
            context.elementAt(0, Boolean::class),
            scope.get(Logger2::class, null, null),
        )
}
