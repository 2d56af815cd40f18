/*
 * Maps a ProfileInfoResponse onto the ProfileInfo model by copying each field by name, with no
 * conversion or defaulting. The only renamed field is online, which becomes isOnline.
 */
package app.profile.mapper2

import chest.model.ProfileInfo
import com.vellazo.dating.chat.to.meet.profile.common.model.ProfileInfoResponse
import profile.mapping.ProfileInfoMapper

class ProfileInfoResponseMapper : ProfileInfoMapper {

    override fun toProfileInfo(
        response: ProfileInfoResponse,
    ): ProfileInfo {
        // All seventeen fields are copied directly, so a field added to either type needs a
        // matching line here.
        return ProfileInfo(
            userId = response.userId,
            photoId = response.photoId,
            age = response.age,
            distance = response.distance,
            userName = response.userName,
            isOnline = response.online,
            aboutMe = response.aboutMe,
            countryName = response.countryName,
            lookingForMinAge = response.lookingForMinAge,
            lookingForMaxAge = response.lookingForMaxAge,
            sexuality = response.sexuality,
            relationshipStatus = response.relationshipStatus,
            isLiked = response.isLiked,
            publicId = response.publicId,
            gender = response.gender,
            bodyType = response.bodyType,
            isFavorite = response.isFavorite,
        )
    }
}
