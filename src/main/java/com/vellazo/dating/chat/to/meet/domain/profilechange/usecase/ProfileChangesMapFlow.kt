/*
 * Maps a flow of string sets to ProfileChanges lazily: each collect subscribes upstream once, and
 * ProfileChangesMapCollector wraps every emitted set.
 */
package com.vellazo.dating.chat.to.meet.domain.profilechange.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.profile.online.ProfileChanges

class ProfileChangesMapFlow(
    private val upstream: Flow<Set<String>>
) : Flow<ProfileChanges> {

    override suspend fun collect(collector: FlowCollector<ProfileChanges>) {
        return upstream.collect(ProfileChangesMapCollector(collector))
    }
}
