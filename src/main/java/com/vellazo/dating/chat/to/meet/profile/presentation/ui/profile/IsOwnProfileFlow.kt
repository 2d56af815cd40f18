package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import com.vellazo.dating.chat.to.meet.entity.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * An adapter that checks whether each user's profile public ID matches the view model's public ID.
 *
 * @property flow The original state flow of users.
 * @property viewModel The profile viewmodel containing the public ID to compare against.
 */
internal class IsOwnProfileFlow(
    private val flow: StateFlow<User?>,
    private val viewModel: ProfileViewModel
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // The view model is held by reference, so publicId is read on every emission. It is never
        // captured when this flow is built.
        flow.collect(IsOwnProfileCollector(collector, viewModel))
    }
}
