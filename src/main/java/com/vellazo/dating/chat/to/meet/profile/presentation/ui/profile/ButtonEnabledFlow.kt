package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * An adapter that determines enabled status from the own-profile flag and the profile button mode.
 *
 * @property flow The own-profile flag flow.
 * @property viewModel The profile viewmodel holding the profile button mode.
 */
internal class ButtonEnabledFlow(
    private val flow: IsOwnProfileFlow,
    private val viewModel: ProfileViewModel
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Shares its own-profile source with action visibility. Both read buttonMode, but they
        // apply opposite own-profile conditions.
        flow.collect(ButtonEnabledCollector(collector, viewModel))
    }
}
