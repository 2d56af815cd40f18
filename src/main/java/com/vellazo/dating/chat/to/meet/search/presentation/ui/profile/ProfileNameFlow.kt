/*
 * A cold Flow of strings built from a Flow of users; each collection subscribes to the source and
 * maps every user through ProfileNameCollector.
 */
package com.vellazo.dating.chat.to.meet.search.presentation.ui.profile

import com.vellazo.dating.chat.to.meet.entity.User
import app.domain.contracts.ProfileTextBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProfileNameFlow(
    private val source: Flow<User?>,
    private val mapper: ProfileTextBuilder
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        // Nothing is cached here, so every collector triggers its own collection of source.
        source.collect(ProfileNameCollector(collector, mapper))
    }
}
