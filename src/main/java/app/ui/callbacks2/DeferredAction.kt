/*
 * Runs one of six fixed actions on the captured target, chosen by selector, and every selector
 * outside 0–4 goes to the LocationFragment branch. The target must be the type its branch casts
 * to, or invoke throws ClassCastException when it is called.
 */
package app.ui.callbacks2

import app.wiring.ProfileDataDependencies
import app.network.AppComponent
import app.wiring.ProfileDataFactory
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.age.AgeViewModel
import com.vellazo.dating.chat.to.meet.complaint.presentation.custom.CustomReasonViewModel
import com.vellazo.dating.chat.to.meet.presentation.ui.language.SelectLanguageDialog
import com.vellazo.dating.chat.to.meet.user.presentation.ui.location.LocationEvent
import com.vellazo.dating.chat.to.meet.user.presentation.ui.location.LocationFragment

// Shared no-argument callback; [selector] picks which action runs.
class DeferredAction(
    private val target: Any?,
    private val selector: Int
) : () -> Any? {
    /**
     * The result type is Any?: selectors 2 and 3 return the built component and the factory, and
     * the others return Unit.
     */
    override fun invoke() =
        when (selector) {
            0 -> {
                val receiver = target as AgeViewModel

                receiver.nextButtonEnabledInput.value = false
            }
            1 -> {
                val receiver = target as CustomReasonViewModel

                receiver.sendingState.value = true
            }
            2 -> {
                val receiver = target as App

                ProfileDataFactory { ProfileDataDependencies(receiver, it) }.create() as AppComponent
            }
            3 -> {
                val receiver = target as SelectLanguageDialog

                receiver.viewModelFactory
            }
            4 -> {
                // A null target is allowed and does nothing; the explicit Unit keeps the result
                // Unit rather than the Unit? from the safe call.
                val receiver = target as (() -> Unit)?

                receiver?.invoke()
                Unit
            }
            else -> {
                val receiver = target as LocationFragment

                val events = receiver.viewModel._events
                // trySend does not suspend and its result is ignored, so an event the channel
                // refuses is dropped; Dismiss is sent before Finish.
                events.trySend(LocationEvent.Dismiss)
                events.trySend(LocationEvent.Finish)
                Unit
            }
        }
}
