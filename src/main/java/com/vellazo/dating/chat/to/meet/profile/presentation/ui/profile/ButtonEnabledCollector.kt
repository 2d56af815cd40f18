package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import com.vellazo.dating.chat.to.meet.profile.common.model.ProfileButtonMode
import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that maps boolean emissions to enabled status based on profile modes.
 *
 * @property collector The downstream flow collector.
 * @property viewModel The profile view model containing the button mode.
 */
internal class ButtonEnabledCollector(
    private val collector: FlowCollector<Boolean>,
    private val viewModel: ProfileViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Enabled only on one's own profile outside SEARCH mode, which is the inverse of action
        // visibility. SEARCH both disables and hides.
        val enabled = viewModel.buttonMode != ProfileButtonMode.SEARCH && value
        collector.emit(enabled)
    }
}
