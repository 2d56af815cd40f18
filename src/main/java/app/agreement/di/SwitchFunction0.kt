/*
 * Bundles several zero-argument lambdas in one class, with kind choosing the branch and target the
 * object it reads or updates. Kinds 0 to 2 and 4 return a value: a view-model factory, Koin
 * parameters built from the password screen's sign-up data, or a network component. Kind 3 and the
 * else branch act only for their side effect and return Unit.
 */
package app.agreement.di

import org.koin.core.parameter.parametersOf
import app.wiring.DependenciesFactory3
import di3.NetworkComponent
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.agreement.ui.agreement.AgreementFragment
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.password.PasswordFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.age.AgeFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.lookinggender.LookingGenderViewModel
import ui.reminder.ReminderAction

class SwitchFunction0(
    private val target: Any?,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return (target as AgreementFragment).viewModelFactory
            1 -> return parametersOf(
                (target as PasswordFragment).navArgs.signUpData
            )
            // The factory receives a SwitchFunction1 of kind 2, which turns a ComponentScope
            // argument into AppDependencies2 for this same App.
            2 -> return DependenciesFactory3(SwitchFunction1(target as App, 2)).create() as NetworkComponent
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val onEvent = target as (Any?) -> Any?
                onEvent(ReminderAction.Dismiss)
                return Unit
            }

            4 -> return (target as AgeFragment).viewModelFactory
            else -> {
                (target as LookingGenderViewModel).showCancelDialog.value = false
                return Unit
            }
        }
    }
}
