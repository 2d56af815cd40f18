/*
 * Declares conversion of profile responses into Profile entities, one at a time or as a mutable
 * list.
 */
package profile.mapping

import com.vellazo.dating.chat.to.meet.entity.Profile
import profile.model.ProfileResponse

interface ProfileMapper {
    fun toProfile(response: ProfileResponse): Profile
    fun mapProfiles(profiles: List<ProfileResponse>): ArrayList<Profile>
}
