package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import app.domain.contracts.ProfileTextBuilder
import com.vellazo.dating.chat.to.meet.entity.User
import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that maps [User] emissions to summary string values.
 *
 * @property collector The downstream flow collector.
 * @property textBuilder The profile text builder.
 */
internal class ProfileSummaryCollector(
    private val collector: FlowCollector<String?>,
    private val textBuilder: ProfileTextBuilder
) : FlowCollector<User?> {
    override suspend fun emit(value: User?) {
        // A null user emits null rather than being skipped. The text builder is only called when
        // the user is non-null.
        collector.emit(value?.let { textBuilder.buildAvatarUrl(it.profile) })
    }
}
