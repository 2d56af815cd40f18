/*
 * Supplies a list of profiles from a suspending load call.
 */
package app.hot.di

import com.vellazo.dating.chat.to.meet.entity.Profile

interface ProfileListSource {
    suspend fun loadProfiles(): List<Profile>
}
