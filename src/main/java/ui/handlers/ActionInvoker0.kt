/*
 * Casts target to the type that kind implies, runs one step on it and returns that step's value as
 * Any?. Kind 0 returns a fragment's viewModelFactory as it is. Kinds 1 and 3 call a factory with
 * the screen's navigation arguments. Kind 2 builds a payment component from the App, kind 4 sends
 * an add-coin search event, and any other kind sets a saving flag.
 */
package ui.handlers

import app.agreement.di.ResultRouter1
import app.wiring.PaymentFeatureComponent
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.gifts.GiftsFragment
import com.vellazo.dating.chat.to.meet.complaint.presentation.child.ChildReasonsFragment
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileFragment
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.SearchEvent
import com.vellazo.dating.chat.to.meet.user.presentation.ui.gender.GenderViewModel

/** Runs one of several screen actions, selected by [kind]. */
class ActionInvoker0(val target: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val f = target as GiftsFragment; f.viewModelFactory
        }
        1 -> {
            val f = target as ChildReasonsFragment; f.viewModelFactory.create(f.navArgs.value.parentReason, f.navArgs.value.publicId)
        }
        2 -> {
            val app = target as App
            PaymentFeatureComponent(ResultRouter1(app, 3)).build()
        }
        3 -> {
            val f = target as ProfileFragment; f.viewModelFactory.createViewModel(f.args.publicId, f.args.buttonMode, f.args.source, f.args.requestKey, f.resources)
        }
        4 -> {
            // The cast is unchecked because of type erasure, so a target of another function type
            // fails only when it is called.
            val action = target as (SearchEvent) -> Unit
            action(SearchEvent.OnAddCoinClicked)
        }
        else -> {
            val vm = target as GenderViewModel
            // Every kind from 5 up, and any negative kind, lands here and needs a GenderViewModel
            // target.
            vm.isSaving.value = true
        }
    }
}
