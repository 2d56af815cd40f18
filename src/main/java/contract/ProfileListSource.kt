/*
 * Suspending source that returns a list of Profile entities when called.
 */
package contract

import com.vellazo.dating.chat.to.meet.entity.Profile

interface ProfileListSource {
    suspend fun loadProfiles(): List<Profile>
}
