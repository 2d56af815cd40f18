/*
 * Turns fetched events into counters in SettingsStore. The unread message count is overwritten
 * with the server value, while visit, like and mutual-like counts are added onto the stored
 * totals.
 */
package com.vellazo.dating.chat.to.meet.user.repository.internal.repository

import app.settings.SettingsStore
import chest.model.Events
import com.vellazo.dating.chat.to.meet.entity.EventTag
import event.EventRepository
import user.UserRepository

internal class EventRepositoryImpl(
    private val userRepository: UserRepository,
    private val settingStore: SettingsStore,
) : EventRepository {
    // Fetches events and adds the new visit and like counts to the stored totals.
    override suspend fun updateEventStat(): Result<Events> {
        val events = userRepository.getEvents()
        // A failed fetch is returned as it is, and no counter is touched.
        if (events.isFailure) return events
        // Any exception thrown while storing the counts becomes a failed Result instead of
        // escaping.
        return runCatching {
            val event = events.getOrThrow()
            settingStore.setUnreadMessageCount(event.counter.messageCount.toInt())
            val visitsNumber = event.events.count { it.tag == EventTag.VISIT }
            if (visitsNumber > 0) {
                settingStore.setVisitCount(settingStore.getVisitCount() + visitsNumber)
            }
            val likesNumber = event.events.count { it.tag == EventTag.LIKE && !it.isMutual }
            if (likesNumber > 0) {
                settingStore.setLikedCount(settingStore.getLikedCount() + likesNumber)
            }
            // Likes are split by isMutual, so each like feeds exactly one total; three likes with
            // one mutual add 2 to liked and 1 to mutual.
            val mutualLikesNumber = event.events.count { it.tag == EventTag.LIKE && it.isMutual }
            if (mutualLikesNumber > 0) {
                settingStore.setMutualCount(settingStore.getMutualCount() + mutualLikesNumber)
            }
            event
        }
    }

}
