package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import com.vellazo.dating.chat.to.meet.entity.User
import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that maps [User] emissions to boolean values indicating if the profile public ID matches.
 *
 * @property collector The downstream flow collector.
 * @property viewModel The profile viewmodel containing the public ID to compare against.
 */
internal class IsOwnProfileCollector(
    private val collector: FlowCollector<Boolean>,
    private val viewModel: ProfileViewModel
) : FlowCollector<User?> {
    override suspend fun emit(value: User?) {
        // A null user or profile compares null with publicId. That yields true only when
        // viewModel.publicId is also null.
        collector.emit(value?.profile?.publicId == viewModel.publicId)
    }
}
