/*
 * Supplies one of five no-argument results. Case 0 and the default set a boolean state holder and
 * return Unit. Case 3 logs an analytics event and sends a rollback navigation effect. Case 1
 * returns a view model made by the fragment's factory, and case 2 returns what the email feature
 * factory creates.
 */
package app.ui.callbacks2

import app.wiring.EmailFeatureFactory
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.age.AgeViewModel
import com.vellazo.dating.chat.to.meet.complaint.presentation.custom.CustomReasonFragment
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotNavigation
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotViewModel
import com.vellazo.dating.chat.to.meet.search.presentation.ui.settings.SettingsViewModel
import viewactions.ViewActionHandler

// Several callbacks in one class; caseIndex selects which body runs on target.
class SwitchedSupplier0(val target: Any?, val caseIndex: Int) : Function0<Any?> {
    override operator fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                (target as AgeViewModel).nextButtonEnabledInput.value = false
                Unit
            }
            1 -> {
                with(target as CustomReasonFragment) {
                    // The view model is built from the reasonId and publicId in the fragment's
                    // navArgs.
                    viewModelFactory.create(navArgs.reasonId, navArgs.publicId)
                }
            }
            2 -> {
                // The factory gets ViewActionHandler case 2 bound to the App, which builds the
                // ConfirmEmailComponent (ConfirmEmailDependencies).
                EmailFeatureFactory(ViewActionHandler(target as App, 2)).create()
            }
            3 -> {
                val model = target as HotViewModel
                // The event is logged before the effect is sent, so it is recorded even if trySend
                // does not deliver.
                model.analytics.logEvent("brivofen_RollBack")
                model.effects.trySend(HotNavigation.RollBack)
                Unit
            }
            else -> {
                (target as SettingsViewModel).agesVisible.value = true
                Unit
            }
        }
    }
}
