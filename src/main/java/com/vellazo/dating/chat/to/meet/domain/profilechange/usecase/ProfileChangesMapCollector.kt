package com.vellazo.dating.chat.to.meet.domain.profilechange.usecase

import com.vellazo.dating.chat.to.meet.entity.Profile
import kotlinx.coroutines.flow.FlowCollector
import app.profile.online.ProfileChanges

class ProfileChangesMapCollector(
  private val collector: FlowCollector<ProfileChanges>
) : FlowCollector<Set<Profile>> {

  override suspend fun emit(value: Set<Profile>) {
    // Every set is forwarded, including empty and repeated ones; nothing is deduplicated here.
    collector.emit(ProfileChanges(value))
  }
}
