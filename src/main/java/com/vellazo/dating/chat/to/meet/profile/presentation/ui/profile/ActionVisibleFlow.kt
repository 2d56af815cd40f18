package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * An adapter that determines action visibility from the own-profile flag and the profile button mode.
 *
 * @property flow The own-profile flag flow.
 * @property viewModel The profile viewmodel holding the profile button mode.
 */
internal class ActionVisibleFlow(
    private val flow: IsOwnProfileFlow,
    private val viewModel: ProfileViewModel
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collection subscribes to the own-profile flow again, which in turn collects the
        // underlying user state flow.
        flow.collect(ActionVisibleCollector(collector, viewModel))
    }
}
