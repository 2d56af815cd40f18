package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import com.vellazo.dating.chat.to.meet.profile.common.model.ProfileButtonMode
import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that maps boolean emissions to action visibility based on profile modes.
 *
 * @property collector The downstream flow collector.
 * @property viewModel The profile view model containing the button mode.
 */
internal class ActionVisibleCollector(
    private val collector: FlowCollector<Boolean>,
    private val viewModel: ProfileViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Shown only for another user's profile outside SEARCH mode. buttonMode is read per
        // emission, so a mode change alone emits nothing.
        val show = viewModel.buttonMode != ProfileButtonMode.SEARCH && !value
        collector.emit(show)
    }
}
