/*
 * Dispatches a no-argument callback by kind. Kind 0 wraps the email fragment's signUpData in Koin
 * parameters, and 1 sets the confirm-email view model's sent event to true. Kind 2 builds
 * AppDependencies from the App, and any other value dismisses the location screen's view model.
 */
package app.ui.handlers

import app.di9.AppDependencies
import app.wiring.FunctionComponentDefinition
import app.wiring.CookieComponentDependencies
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.email.EmailFragment
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.confirm.ConfirmEmailViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.location.LocationFragment
import org.koin.core.parameter.parametersOf

/** Runs the callback selected by [kind] against [target]. */
class SwitchFunction0(val target: Any, val kind: Int) : Function0<Any> {
    /**
     * target is cast differently in each branch, so a target of the wrong type for its kind throws
     * ClassCastException.
     */
    override operator fun invoke(): Any = when (kind) {
        0 -> parametersOf((target as EmailFragment).navArgs.signUpData)
        1 -> {
            (target as ConfirmEmailViewModel).sentEvent.value = true
            Unit
        }
        // The lambda builds CookieComponentDependencies from the App and the argument it receives,
        // and the created result is cast to AppDependencies.
        2 -> FunctionComponentDefinition { CookieComponentDependencies(target as App, it) }.create() as AppDependencies
        else -> {
            (target as LocationFragment).viewModel.dismiss()
            Unit
        }
    }
}
