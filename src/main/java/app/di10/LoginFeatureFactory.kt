/*
 * Serves two constructions from one two-argument function, chosen by the fixed kind: a
 * LoginViewModel built from scope lookups, or a ProfileFeatureImpl built directly from its two
 * arguments.
 */
package app.di10

import app.analytics.Logger2
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.SignInUseCase
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.login.LoginViewModel
import app.component.ComponentScope
import org.koin.core.scope.Scope
import app.profile.IntentProvider
import profilechange.ProfileChangeFeature
import app.settings.SettingsStore
import app.wiring.ProfileFeatureImpl

// kind 0 builds the login view model, any other value the profile feature.
class LoginFeatureFactory(
    val kind: Int,
) : (Any, Any) -> Any {
    override fun invoke(first: Any, second: Any): Any {
        return when (kind) {
            0 -> {
                // In this branch the second argument is unused and the first must be a Koin Scope.
                val scope = first as Scope
                LoginViewModel(
                    scope.get(IntentProvider::class, null, null),
                    scope.get(SignInUseCase::class, null, null),
                    scope.get(Logger2::class, null, null),
                    scope.get(SettingsStore::class, null, null),
                )
            }
            else -> {
                // Callers must pass a ComponentScope and then a ProfileChangeFeature, and a wrong
                // type throws ClassCastException.
                val componentScope = first as ComponentScope<*>
                val changeFeature = second as ProfileChangeFeature
                ProfileFeatureImpl(componentScope, changeFeature)
            }
        }
    }
}
