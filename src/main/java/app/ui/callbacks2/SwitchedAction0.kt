/*
 * Runs one of five no-argument callbacks. Each case casts target to the type it expects, so a
 * mismatched target throws ClassCastException. Cases 0, 2 and the default set a boolean state
 * holder. Case 1 passes the chest-claim event to a function target, and case 3 builds the core app
 * dependencies.
 */
package app.ui.callbacks2

import app.chest.ui.ChestUiEvent
import app.di2.AppDependencies
import app.wiring.CoreFeatureFactory
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.age.AgeViewModel
import com.vellazo.dating.chat.to.meet.complaint.presentation.child.ChildReasonsViewModel
import com.vellazo.dating.chat.to.meet.search.presentation.ui.settings.SettingsViewModel

// Several callbacks in one class; caseIndex selects which body runs on target.
class SwitchedAction0(val target: Any?, val caseIndex: Int) : Function0<Any?> {
    override operator fun invoke(): Any? {
        // Any caseIndex outside 0 to 3, including a negative one, falls through to the settings
        // case.
        return when (caseIndex) {
            0 -> {
                (target as AgeViewModel).nextButtonEnabledInput.value = true
                Unit
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val onEvent = target as (Any?) -> Any?
                onEvent(ChestUiEvent.ChestClaimEvent)
                Unit
            }
            2 -> {
                (target as ChildReasonsViewModel).sending.value = false
                Unit
            }
            3 -> {
                // This is the only case that returns something other than Unit: it passes
                // SwitchedAction1 case 2, bound to the App, to CoreFeatureFactory.
                CoreFeatureFactory(SwitchedAction1(target as App, 2)).create() as AppDependencies
            }
            else -> {
                (target as SettingsViewModel).agesVisible.value = false
                Unit
            }
        }
    }
}
