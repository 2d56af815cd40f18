/*
 * Adapts a FlowCollector of users into one of strings, emitting the avatar URL that
 * mapper.buildAvatarUrl builds from each user's profile, or null for a null user.
 */
package com.vellazo.dating.chat.to.meet.search.presentation.ui.profile

import com.vellazo.dating.chat.to.meet.entity.User
import app.domain.contracts.ProfileTextBuilder
import kotlinx.coroutines.flow.FlowCollector

class ProfileNameCollector(
    private val collector: FlowCollector<String?>,
    private val mapper: ProfileTextBuilder
) : FlowCollector<User?> {

    /**
     * A null user skips the mapper and emits null downstream, so the result has one emission per
     * upstream user.
     */
    override suspend fun emit(value: User?) = collector.emit(value?.let { mapper.buildAvatarUrl(it.profile) })
}
