/*
 * Suspending loads of four profile lists (liked, matched, passed and online), so callers must
 * invoke them from a coroutine.
 */
package app.nav.actions

import com.vellazo.dating.chat.to.meet.entity.Profile

interface ProfileRepository {
    suspend fun loadLikedProfiles(): List<Profile>

    suspend fun loadMatchedProfiles(): List<Profile>

    suspend fun loadPassedProfiles(): List<Profile>

    suspend fun loadOnlineProfiles(): List<Profile>
}
