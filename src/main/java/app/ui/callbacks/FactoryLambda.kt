/*
 * Holds zero-argument callbacks chosen by a fixed kind: two reset a validity or sending flag to
 * false, one builds the app's dependencies, and the last returns a fragment's view model factory.
 */
package app.ui.callbacks

import app.analytics.AppDependencies
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.login.LoginViewModel
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.message.SendMessageViewModel
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.reminder.ReminderFragment
import app.wiring.CoreFeatureDefinition

internal class FactoryLambda(val target: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (target as LoginViewModel).isFormValidState.value = false
                Unit
            }

            // Hands CoreFeatureDefinition an ErrorHandlerLambda of kind 2, which builds a
            // CoreFeatureApi; the result of create() must be AppDependencies or the cast throws.
            1 -> CoreFeatureDefinition(ErrorHandlerLambda(target as App, 2)).create() as AppDependencies
            2 -> {
                (target as SendMessageViewModel).isSending.value = false
                Unit
            }

            else -> (target as ReminderFragment).viewModelFactory
        }
    }
}
