/*
 * Adapts a collector of ProfileChanges so it can take raw string sets, wrapping each set before
 * passing it on.
 */
package com.vellazo.dating.chat.to.meet.domain.profilechange.usecase

import kotlinx.coroutines.flow.FlowCollector
import app.profile.online.ProfileChanges

class ProfileChangesMapCollector(
  private val collector: FlowCollector<ProfileChanges>
) : FlowCollector<Set<String>> {

  override suspend fun emit(value: Set<String>) {
    collector.emit(ProfileChanges(value))
  }
}
