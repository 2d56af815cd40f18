/*
 * Declares conversion from a profile info response into the ProfileInfo model.
 */
package profile.mapping

import chest.model.ProfileInfo
import com.vellazo.dating.chat.to.meet.profile.common.model.ProfileInfoResponse

interface ProfileInfoMapper {
    fun toProfileInfo(response: ProfileInfoResponse): ProfileInfo
}
