/*
 * Runs one of five click actions, chosen by the fixed id given at construction. The provider is
 * cast to the type that id expects, so a provider of the wrong type throws a ClassCastException on
 * click. Ids 0 to 3 each have their own branch, and any other id, including negative ones, falls
 * to the safety-center branch.
 */
package com.fenlavik.tracker.debugger

import android.view.View
import com.applovin.impl.mediation.debugger.ui.testmode.a_2
import com.applovin.impl.p_2
import com.vellazo.dating.chat.to.meet.presentation.ui.settings.SettingsEffect
import com.vellazo.dating.chat.to.meet.presentation.ui.settings.SettingsFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.safety.SafetyCenterFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.safety.SafetyCenterFragmentEvents
import com.vellazo.dating.chat.to.meet.user.presentation.ui.safety.SafetyCenterViewModel

// id selects which owner's click action runs
class DebugClickListener(val provider: View.OnCreateContextMenuListener, val id: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (id) {
            0 -> {
                val fragment = provider as TrTestFragment
                fragment.trViewModel.sendInstallForTest()
            }

            1 -> {
                a_2.b(provider as a_2, v)
            }

            2 -> {
                p_2.a(provider as p_2, v)
            }

            3 -> {
                val fragment = provider as SettingsFragment
                val viewModel = fragment.viewModel
                // The back tap is logged before the navigate-up effect is queued. trySend does not
                // suspend, so if the channel is full or closed, the effect is dropped without an
                // exception.
                viewModel.analytics.logEvent("setting_Back")
                viewModel.effectChannel.trySend(SettingsEffect.NavigateUp)
            }

            else -> {
                val fragment = provider as SafetyCenterFragment
                // The fragment's viewModel holds a value that is cast to SafetyCenterViewModel
                // before the safety center event is queued on its actions channel.
                val state = fragment.viewModel.value
                (state as SafetyCenterViewModel).actions.trySend(SafetyCenterFragmentEvents.SafetyCenterEvent)
            }
        }
    }
}
