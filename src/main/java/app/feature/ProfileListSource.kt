/*
 * Contract with one suspend call that returns a list of Profile entities.
 */
package app.feature

import com.vellazo.dating.chat.to.meet.entity.Profile

interface ProfileListSource {
    suspend fun getProfiles():
        List<Profile>
}
