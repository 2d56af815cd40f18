package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import app.domain.contracts.ProfileTextBuilder
import com.vellazo.dating.chat.to.meet.entity.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * An adapter that builds a summary text string from a flow of users.
 *
 * @property flow The original state flow of users.
 * @property textBuilder The profile text builder.
 */
internal class ProfileSummaryFlow(
    private val flow: StateFlow<User?>,
    private val textBuilder: ProfileTextBuilder
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // The source is a StateFlow, so this collection never completes on its own and first emits
        // the current user. Cancel the collecting coroutine to stop it.
        flow.collect(ProfileSummaryCollector(collector, textBuilder))
    }
}
